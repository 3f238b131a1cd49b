/*
 * Fills the item_report row layout with ReportVO fields, inside a ListModelAdapter over any item
 * type. createView inflates the row unattached, and bindItem casts each item to ReportVO and
 * writes item name, operator, total, settlement, time and commission into six text views.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.welrera.merchant.R
import com.welrera.merchant.data.vos.ReportVO
import app.adapter2.ListModelAdapter

class ReportItemBinder(
        context: Context,
        listener: ListModelAdapter.OnListItemListener<Any>
) : ListModelAdapter<Any>(context, listener) {
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!.inflate(R.layout.item_report, viewGroup, false)
    }

    /**
     * Every item must be a ReportVO, or the cast throws ClassCastException.
     */
    override fun bindItem(holder: ListViewHolder, o: Any) {
        val item = o as ReportVO
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_name).text = item.itemName
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_operator_name).text = item.operatorName
        // The three amount fields go through toString before display, while name, operator and
        // time are assigned directly.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_real_amt).text = item.totalAmountDesc.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_net_amt).text = item.settlementAmountDesc.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_date).text = item.transactionTime
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_commision_amt).text = item.commissionAmountDesc.toString()
    }
}
