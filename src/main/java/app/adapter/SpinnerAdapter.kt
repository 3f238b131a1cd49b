/*
 * Feeds a spinner from a list of either MerchantTypeVO or ProductItem, chosen by viewType. A
 * viewType of 0 shows each MerchantTypeVO's desc, and any other value shows each ProductItem's
 * name. Both view methods inflate a fresh TextView on each call, and the list's element type must
 * match viewType or the casts throw.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantTypeVO
import com.welrera.merchant.data.vos.ProductItem

/**
 * The layout passed to ArrayAdapter is chosen by viewType == 1. Both overridden view methods
 * inflate their own layouts, so that choice does not reach the views built below.
 */
class SpinnerAdapter(private var context: Context, list: List<Any>, private val viewType: Int) :
    ArrayAdapter<Any>(
        context,
        if (viewType == 1) R.layout.spinner_item else R.layout.spinner_item_1,
        list
    ) {

    override fun getItemId(position: Int): Long {
        return when(viewType){
            0 -> super.getItemId(position)
            else -> super.getItemId(position)
        }
    }

    @SuppressLint("ViewHolder")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // For viewType 0 the drop-down rows use spinner_item while the closed view uses
        // spinner_item_1. For other types both use spinner_item.
        when(viewType){
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                        as TextView

                getItem(position).let {
                    // A null item passes the nullable cast and leaves the row text null.
                    view.text = (it as MerchantTypeVO?)?.desc
                }

                return view
            }
            else ->{
                val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                        as TextView

                getItem(position).let {
                    view.text = (it as ProductItem?)?.name
                }

                return view
            }
        }
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when(viewType){
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.spinner_item_1, parent, false)
                        as TextView

                getItem(position).let {
                    view.text = (it as MerchantTypeVO?)?.desc
                }

                return view
            }
            else ->{
                val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                        as TextView

                getItem(position).let {
                    view.text = (it as ProductItem?)?.name
                }

                return view
            }
        }

    }
}
