/*
 * Shows merchants as ticket rows inside a TappableModelAdapter over Any. createView inflates
 * item_ticket and stores the Context in context4, which bindItem passes to Glide, so rows are
 * bound only after createView has run on this instance. bindItem casts each item to MerchantVO,
 * loads imagePath into the logo with ic_loading as placeholder and error image, and sets the name.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantVO
import app.adapter2.TappableModelAdapter

class TicketAdapter(
        context: Context,
        listener: TappableModelAdapter.OnItemTapListener<Any>) : TappableModelAdapter<Any>(context, listener) {
    // Context remembered from createView, used for image loading
    var context4: Context? = null
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        context4 = context
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_ticket, viewGroup, false)
    }

    /**
     * Any item that is not a MerchantVO throws ClassCastException. If context4 is still null, the
     * !! throws NullPointerException.
     */
    override fun bindItem(holder: TappableViewHolder, o: Any) {
        val item = o as MerchantVO
        Glide.with(context4!!).load(item.imagePath)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading).into(holder.itemView.findViewById<ImageView>(R.id.ivTicketLogo))
        holder.itemView.findViewById<TextView>(R.id.tvTicketName).text = item.name
    }
}
