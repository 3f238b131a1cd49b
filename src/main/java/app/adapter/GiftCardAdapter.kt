/*
 * Shows merchants as gift-card tiles. createView inflates item_gift_card, and bindItem sets the
 * tile's logo from a local drawable resource id and its name, then attaches a MultiClickListener
 * built with code 1, this adapter and the merchant. itemClick is a public MerchantClickListener
 * held next to the click listener passed to the base class.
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

class GiftCardAdapter(
        context: Context,
        listener: ModelAdapter.OnItemClickListener<MerchantVO>,
        var itemClick: MerchantClickListener
        ) : ModelAdapter<MerchantVO>(context, listener) {
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!.inflate(R.layout.item_gift_card, viewGroup, false)
    }

    /**
     * A null item leaves the row as it is, so a recycled view keeps its previous logo, name and
     * click listener.
     */
    override fun bindItem(holder: ItemViewHolder, item: MerchantVO?) {
        item?.let {
            val v = holder.itemView
            // localImagePath is used as a drawable resource id, and the !! throws
            // NullPointerException when it is null.
            v.findViewById<AppCompatImageView>(R.id.ivLogo).setImageResource(it.localImagePath!!)
            v.findViewById<AppCompatTextView>(R.id.tvGiftCardName).text = it.name
            v.setOnClickListener(MultiClickListener(1, this, it))
        }
    }

    /**
     * Callback type held in itemClick, which receives the merchant, possibly null.
     */
    interface MerchantClickListener {
        fun onItemClick(merchant: MerchantVO?)
    }
}
