/*
 * Binds merchants into bill-payment rows that show a local logo resource and the merchant's name.
 * The ModelAdapter base inflates item_bill_payment through createView and fills it through
 * bindItem. A tap on a row reports that merchant to the BillPaymentClickListener given at
 * construction, which is separate from the listener passed to the base class.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantVO
import app.adapter2.ModelAdapter

class BillPaymentAdapter(context: Context, listener: ModelAdapter.OnItemClickListener<MerchantVO>, private val itemClick: BillPaymentClickListener)
    : ModelAdapter<MerchantVO>(context, listener) {

    override fun bindItem(holder: ItemViewHolder, item: MerchantVO?) {
        // A null item leaves the row's logo, name and click handler untouched.
        if (item != null) {
            val itemView: View = holder.itemView

            val ivLogo = itemView.findViewById<AppCompatImageView>(R.id.ivBillPaymentLogo)
            // localImagePath is used as a drawable resource id and must be non-null, or !! throws.
            ivLogo.setImageResource(item.localImagePath!!)

            val tvName = itemView.findViewById<AppCompatTextView>(R.id.tvBillPyamentName)
            tvName.text = item.name

            itemView.setOnClickListener {
                itemClick.onItemClick(item)
            }
        }
    }

    override fun createView(context: Context, viewGroup: ViewGroup) : View {
// Return the view by inflating a layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.item_bill_payment, viewGroup, false)
    }


    interface BillPaymentClickListener{
        fun onItemClick(merchant : MerchantVO)
    }
}
