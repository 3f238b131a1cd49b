/*
 * Fills item_recent rows with a recent entry's name and, in a second text view, the name's first
 * character as an initial.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.RecentVO
import app.adapter2.ModelAdapter

class RecentAdapter(context: Context, listener: ModelAdapter.OnItemClickListener<RecentVO>) : ModelAdapter<RecentVO>(context, listener) {

    override fun bindItem(holder: ItemViewHolder, item: RecentVO?) {


        val itemView = holder.itemView

        itemView.findViewById<AppCompatTextView>(R.id.tvName).text = item!!.name
        // substring(0,1) keeps one character, so a name "Shop" shows "S". The item must be
        // non-null, since !! above throws.
        itemView.findViewById<AppCompatTextView>(R.id.tvStartWord).text = item.name.toString().substring(0,1)


    }

    override fun createView(context: Context, viewGroup: ViewGroup) : View {
// Return the view by inflating a layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.item_recent, viewGroup, false)
    }
}
