/*
 * Shows YCDC payer bill history rows with bill name, number, period, amount, type and a pay
 * button. createView inflates item_ycdc_payer_history. bindItem fills five text views and attaches
 * a MultiClickListener2 built with code 2, this adapter and the bill. delegate is a public
 * YcdcPaymentDelegate kept on the adapter and not read in this class's own code.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.YCDCPayerVO
import app.adapter2.ListModelAdapter
import app.delegate.YcdcPaymentDelegate

class YcdcPayerAdapter(context: Context, var delegate: YcdcPaymentDelegate, listener: ListModelAdapter.OnListItemListener<YCDCPayerVO?>) : ListModelAdapter<YCDCPayerVO?>(context, listener) {
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!.inflate(R.layout.item_ycdc_payer_history, viewGroup, false)
    }

    /**
     * The item type allows null, but a null item throws NullPointerException at the !! before any
     * view is touched.
     */
    override fun bindItem(holder: ListViewHolder, item: YCDCPayerVO?) {
        item!!.let {
            holder.itemView.findViewById<TextView>(R.id.bill_name)
                    .setText(it.billName)
            holder.itemView.findViewById<TextView>(R.id.bill_no)
                    .setText(it.billNo)
            holder.itemView.findViewById<TextView>(R.id.bill_period)
                    .setText(it.period)
            holder.itemView.findViewById<TextView>(R.id.bill_amount)
                    .setText(it.billAmountText)
            holder.itemView.findViewById<TextView>(R.id.bill_type).text = it.billType
            // The listener is attached to the pay button only, so this binder reacts only to taps
            // on that button. Each bind replaces any listener left on a recycled row.
            val btnPay = holder.itemView.findViewById<MaterialButton>(R.id.btn_pay)
            btnPay.setOnClickListener(MultiClickListener2(2, this, it))
        }
    }
}
