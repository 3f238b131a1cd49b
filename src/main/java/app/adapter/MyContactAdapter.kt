/*
 * Binds contact records into rows that show a name, a phone number and a profile picture. It
 * routes three taps to ContactDelegate: the row opens the contact, and two buttons delete or
 * update it. The item-click listener goes to ModelAdapter, while every per-row action goes through
 * the delegate.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.ModelAdapter
import app.delegate.ContactDelegate
import com.bumptech.glide.Glide
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MyContactVO
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

class MyContactAdapter(
    context: Context,
    listener: ModelAdapter.OnItemClickListener<MyContactVO>,
    val delegate: ContactDelegate
) : ModelAdapter<MyContactVO>(context, listener) {

    // Kept from createView so Glide can load images in bindItem; the !! assumes createView
    // has already run at least once.
    private var context6: Context? = null

    override fun createView(context: Context, parent: ViewGroup): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        context6 = context
        return inflater.inflate(R.layout.item_my_contact, parent, false)
    }

    override fun bindItem(holder: ItemViewHolder, item: MyContactVO) {
        val vo = item as MyContactVO
        holder.itemView.findViewById<TextView>(R.id.tvContactName).text = vo.contactName
        holder.itemView.findViewById<TextView>(R.id.tvContactPhone).text = vo.contactPhone
        // The same contact icon serves as placeholder and error image, so a missing or failing
        // contactImage still leaves a picture in the row.
        Glide.with(context6!!)
            .load(vo.contactImage)
            .placeholder(R.drawable.ic_contact_person)
            .error(R.drawable.ic_contact_person)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivContactProfile))

        // Each listener captures the bound item rather than a position, so the delegate receives
        // the contact that was shown when the row was bound.
        holder.itemView.setOnClickListener(object : DebouncedClickListener() {
            override fun onMultiClick(v: View) {
                delegate.onClickContact(item)
            }
        })

        // Delete uses a PositionClickListener, not a DebouncedClickListener, and its position argument
        // is ignored in favour of the bound item.
        holder.itemView.findViewById<ImageButton>(R.id.btContactDelete).setOnClickListener(object : PositionClickListener() {
            override fun onClick(v: View, position: Int) {
                delegate.onTapDelete(item)
            }
        })

        // Update, like the row tap, is handled in DebouncedClickListener's onMultiClick.
        holder.itemView.findViewById<ImageButton>(R.id.btContactUpdate).setOnClickListener(object : DebouncedClickListener() {
            override fun onMultiClick(v: View) {
                delegate.onTapUpdate(item)
            }
        })
    }
}
