package app.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MerchantListAdapter
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantVO
import com.bumptech.glide.Glide

abstract class BaseItemAdapter<MODEL>(val context: Context, var listener: OnItemClickListener<MODEL>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<MODEL> = ArrayList()

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View?, item: Any?)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder @SuppressLint("UseSparseArrays") constructor(panelView: View?) :
        RecyclerView.ViewHolder(panelView!!) {

        init {
            // Each row gets its listener once, at holder creation, and the listener receives the
            // adapter and holder so it can work out the item later.
            panelView!!.setOnClickListener(SelectableItemClickListener(this@BaseItemAdapter, panelView, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // only the merchant list subclass is expected here
        val merchantAdapter = this as MerchantListAdapter

        //inflate layout，show view by build instance of viewHolder
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // the subclass keeps the context used later for image loading
        merchantAdapter.context2 = context

        // Passing parent with attachToRoot false applies the row's layout params without adding
        // it; RecyclerView attaches it itself.
        return ItemViewHolder(layoutInflater.inflate(R.layout.item_ticket, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //get each item data by position and provided to holder
        val itemHolder = holder as BaseItemAdapter<*>.ItemViewHolder

        //threshold check
        val item = if (position < items.size) items[position]
        else null

        //bind view here

        val merchantAdapter = this as MerchantListAdapter
        val merchantVO = item as MerchantVO
        // context2 is assigned in onCreateViewHolder, which runs before any bind of a holder it
        // created, so the non-null assertion relies on that order.
        val itemContext = merchantAdapter.context2!!

        Glide.with(itemContext)
            .load(merchantVO.imagePath)
            .placeholder(R.drawable.ic_loading)
            .error(R.drawable.ic_loading)
            .into(itemHolder.itemView.findViewById<ImageView>(R.id.ivTicketLogo))

        // Rows are reused, so the name is written on every bind.
        itemHolder.itemView.findViewById<TextView>(R.id.tvTicketName).text = merchantVO.name
    }
}
