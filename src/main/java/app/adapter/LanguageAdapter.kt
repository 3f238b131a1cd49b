/*
 * Shows languages as cards with a name and a flag, and outlines the card whose position equals
 * selectedPosition. createView inflates each row and stores the context that bindItem later uses
 * for colours. Tapping a card only reports its position to the delegate. The adapter never changes
 * selectedPosition itself, so the caller must set it and refresh the list for the outline to move.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.ModelAdapter
import app.delegate.LanguageDelegate
import com.welrera.merchant.R
import com.welrera.merchant.model.LanguageVO
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class LanguageAdapter(context: Context, var delegate: LanguageDelegate) :
    ModelAdapter<Any>(context, null) {

    // Set on every createView and read with !! in bindItem, so a row must be created before
    // any row is bound.
    private var context5: Context? = null
    /**
     * -1 matches no bound row, so every card gets the light gray stroke until a caller assigns a
     * position.
     */
    var selectedPosition = -1

    override fun createView(context: Context, parent: ViewGroup): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        context5 = context
        return inflater.inflate(R.layout.item_language, parent, false)
    }

    override fun bindItem(holder: ItemViewHolder, item: Any) {
        // Items are typed Any, so an item that is not a LanguageVO throws here, and a LanguageVO
        // with a null image throws on the next line.
        val vo = item as LanguageVO
        holder.itemView.findViewById<TextView>(R.id.tv_language_name).text = vo.name
        holder.itemView.findViewById<ImageView>(R.id.iv_flag).setImageResource(vo.image!!)

        if (holder.adapterPosition == selectedPosition) {
            holder.itemView.findViewById<MaterialCardView>(R.id.cv_language).strokeColor =
                context5!!.resources.getColor(R.color.colorPrimary)
        } else {
            holder.itemView.findViewById<MaterialCardView>(R.id.cv_language).strokeColor =
                context5!!.resources.getColor(R.color.gray_light)
        }

        //Select language
        holder.itemView.findViewById<MaterialCardView>(R.id.cv_language).setOnClickListener(object : DebouncedClickListener() {
            override fun onMultiClick(v: View) {
                // The position is read when the tap happens, so the delegate gets the row's
                // current place rather than the one it had when bound.
                delegate.onLanguageSelected(holder.adapterPosition)
            }
        })
    }

}
