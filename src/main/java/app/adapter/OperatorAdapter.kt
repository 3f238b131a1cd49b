/*
 * Lists operators as cards with a name and a logo, and keeps one card selected. The selected card
 * is outlined in the primary colour and the others get a black stroke. A tap on a different card
 * moves selectedPosition, tells ItemClickListener which MerchantVO was chosen, and redraws every
 * row so the old and new outlines update. A tap on the selected card only redraws.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.ModelAdapter
import app.click.PrinterBaseActivity
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantVO
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class OperatorAdapter(
    activity: PrinterBaseActivity,
    listener: ModelAdapter.OnItemClickListener<MerchantVO>,
    var itemClick: ItemClickListener
) : ModelAdapter<MerchantVO>(activity, listener) {

    /**
     * Starts at 0, so the first card is outlined before any tap.
     */
    var selectedPosition = 0

    interface ItemClickListener {
        fun onItemClick(merchant: MerchantVO)
    }


    override fun bindItem(holder: ItemViewHolder, item: MerchantVO) {
        val vo = item as MerchantVO

        holder.itemView.findViewById<TextView>(R.id.tvOperatorName).text = vo.name

        // Three merchantType codes map to bundled logos. Any other type must carry a non-null
        // localImagePath or the !! throws.
        when (vo.merchantType) {
            100 -> {
                holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo).setImageResource(R.drawable.logo_ycdc)
            }

            200 -> {
                holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo).setImageResource(R.drawable.mycity)
            }

            9000 -> {
                holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo).setImageResource(R.drawable.shwenanoo_bus_logo)
            }

            else -> {
                holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo).setImageResource(vo.localImagePath!!)
            }
        }

        holder.itemView.setOnClickListener(object : PositionClickListener() {
            override fun onClick(view: View, position: Int) {
                // adapterPosition is read at tap time, so this compares the row's current place,
                // not the position it had when bound.
                if (selectedPosition == holder.adapterPosition) {

                } else {
                    selectedPosition = holder.adapterPosition
                    itemClick.onItemClick(vo)
                }
                // Runs in both branches and rebinds all rows, so the stroke colours below follow
                // the new selectedPosition.
                notifyDataSetChanged()
            }

        })

        if (selectedPosition == holder.adapterPosition) {
            holder.itemView.findViewById<MaterialCardView>(R.id.cvContainer).strokeColor =
                holder.itemView.context.resources.getColor(R.color.colorPrimary)
        } else {
            holder.itemView.findViewById<MaterialCardView>(R.id.cvContainer).strokeColor =
                holder.itemView.context.resources.getColor(R.color.colorBlack)
        }
    }

    override fun createView(context: Context, parent: ViewGroup): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.item_new_operator, parent, false)


    }

}
