/*
 * Shows products as tappable tiles, each with a name and an image loaded by Glide, and keeps one
 * tile highlighted as selected. selectedPosition starts at -1. The first bind of position 0 while
 * nothing is selected marks that tile and reports its product, so the list opens with its first
 * product chosen. Tapping a tile moves the selection there, redraws every row through
 * notifyDataSetChanged and reports the product again. The context for Glide and colours is
 * captured in createView, which must run before bindItem.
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
import com.welrera.merchant.data.vos.ProductVO
import app.adapter2.TappableModelAdapter
import app.click.PrinterBaseActivity

class ProductAdapter(context : PrinterBaseActivity, listener: TappableModelAdapter.OnItemTapListener<ProductVO>,productItemClick: ProductClickListener)
    : TappableModelAdapter<ProductVO>(context, listener) {

    private var context8 : Context? = null
    var clickListener : ProductClickListener? = null
    var selectedPosition : Int = -1

    init {
        clickListener = productItemClick
    }

    override fun bindItem(holder: TappableViewHolder, item: ProductVO?) {
        val name = holder.itemView.findViewById<TextView>(R.id.tv_pName)
        name.text = item!!.name

        Glide.with(context8!!)
            .load(item.imagePath)
            .placeholder(R.drawable.ic_loading)
            .error(R.drawable.ic_loading)
            .into(holder.itemView.findViewById<ImageView>(R.id.productlogo))

        holder.itemView.setOnClickListener(View.OnClickListener {
            // adapterPosition is read when the tap happens, so it is the holder's current place
            // rather than its place at bind time.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            if (clickListener != null){
                clickListener!!.onProductClick(item)
            }

        })

        // For example, with nothing selected, binding position 0 sets selectedPosition to 0 and
        // fires onProductClick. Rows at other positions that are bound earlier leave it at -1.
        if (selectedPosition == -1) {
            if (holder.adapterPosition==0){
                selectedPosition =holder.adapterPosition
                if (clickListener != null){
                    clickListener!!.onProductClick(item)
                }
            }
        }

        if (holder.adapterPosition == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_color_border)
            holder.itemView.findViewById<TextView>(R.id.tv_pName)
                .setTextColor(context8!!.getResources().getColor(R.color.colorPrimary));
        } else {
            // Resource 0 clears the background, so a row that has lost the selection drops its
            // border.
            holder.itemView.setBackgroundResource(0)
            holder.itemView.findViewById<TextView>(R.id.tv_pName)
                .setTextColor(context8!!.getResources().getColor(R.color.gray_dark));
        }
    }

    override fun createView(context: Context, viewGroup: ViewGroup) : View {
// Return the view by inflating a layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        context8 = context
        return inflater.inflate(R.layout.product_item, viewGroup, false)
    }

    interface ProductClickListener{
        fun onProductClick(product : ProductVO)
    }
}
