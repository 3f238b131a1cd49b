/*
 * Lists top-up amounts as rows with a radio button, with the single choice tracked by
 * selectedPosition. bindItem checks the button only on the row whose adapter position equals
 * selectedPosition. It resets that field to -1 whenever TopUpFragment.selectedItemId is -1, so
 * clearing the fragment's selection unchecks every row at the next rebind. Each radio button gets
 * a RowClickListener built with this adapter, the holder, the item and code 1.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.radiobutton.MaterialRadioButton
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.TopUpItemVO
import app.adapter2.ListModelAdapter
import app.click.PrinterBaseActivity
import app.delegate.OperatorListener
import topup.TopUpFragment

class TopUpAmountAdapter(
    activity: PrinterBaseActivity,
    listener: ListModelAdapter.OnListItemListener<Any>,
    var delegate: OperatorListener
) : ListModelAdapter<Any>(activity, listener) {
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!
            .inflate(R.layout.topupamt_item, viewGroup, false)
    }

    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    var selectedPosition = -1// no selection by default
    override fun bindItem(holder: ListViewHolder, o: Any) {
        val item = o as TopUpItemVO
        holder.itemView.findViewById<TextView>(R.id.amt_name).text = item.name
        // Reads shared static state from TopUpFragment. For example, with selectedPosition 2 and
        // selectedItemId -1, binding any row sets selectedPosition to -1, and row 2 then shows
        // unchecked.
        if (TopUpFragment.selectedItemId == -1) selectedPosition = -1
        // isChecked is set on every bind, so a recycled row never keeps a check from an earlier
        // position.
        holder.itemView.findViewById<MaterialRadioButton>(R.id.rbamt_select).isChecked = holder.adapterPosition == selectedPosition
        holder.itemView.findViewById<MaterialRadioButton>(R.id.rbamt_select).setOnClickListener(RowClickListener(this,holder,item,1))
    }
}
