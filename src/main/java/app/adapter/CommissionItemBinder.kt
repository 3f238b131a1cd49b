/*
 * Binds DistributorCommisionItem rows into the item_report layout, which ReportItemBinder also
 * uses, inside a ListModelAdapter over any item type. createView inflates a row without attaching
 * it to the parent, and bindItem then casts each item and fills the row's six text views.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.welrera.merchant.R
import com.welrera.merchant.data.vos.DistributorCommisionItem
import app.adapter2.ListModelAdapter

class CommissionItemBinder(
        activity: FragmentActivity,
        listener: ListModelAdapter.OnListItemListener<Any>
) : ListModelAdapter<Any>(activity, listener) {
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_report, viewGroup, false)
    }

    /**
     * Each item must be a DistributorCommisionItem, or the cast throws ClassCastException.
     */
    override fun bindItem(holder: ListViewHolder, o: Any) {
        val item = o as DistributorCommisionItem
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_name).text = item.transactionAgentName
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_operator_name).text = item.transactionTypeDesc
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_real_amt).text = item.description
        // This item has no net amount, so the column gets a single space, which still overwrites
        // any text a recycled row kept.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_net_amt).text = " "
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_date).text = item.transactionDate
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_commision_amt).text = item.commissionAmountDesc.toString()
    }
}
