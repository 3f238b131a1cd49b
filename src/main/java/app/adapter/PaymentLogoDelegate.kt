/*
 * Shows merchant logos that Glide loads from each merchant's imagePath, using ic_loading as both
 * the placeholder and the error image. The context Glide needs is captured in createView. The base
 * ListModelAdapter must therefore create a view before bindItem runs; otherwise context7 is still
 * null and !! throws.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantVO
import app.adapter2.ListModelAdapter

class PaymentLogoDelegate(context: Context, listener: ListModelAdapter.OnListItemListener<MerchantVO>) : ListModelAdapter<MerchantVO>( context, listener) {

    /**
     * Holds the last context passed to createView.
     */
    private var context7 : Context? = null

    override fun bindItem(holder: ListViewHolder, item: MerchantVO?) {
        Glide.with(context7!!)
            .load(item!!.imagePath)
            .placeholder(R.drawable.ic_loading)
            .error(R.drawable.ic_loading)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivPaymentLogo))

        }

    override fun createView(context: Context, viewGroup: ViewGroup) : View {
// Return the view by inflating a layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        context7 = context
        return inflater.inflate(R.layout.item_payment, viewGroup, false)
    }
}
