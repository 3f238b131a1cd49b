/*
 * A spinner adapter over ArrayAdapter<Any> whose viewType decides how each item becomes text: 0
 * shows CityVO names, and any other value shows NRCStatusVO desc. getView builds the closed
 * spinner's view and getDropDownView builds each dropdown row. Both inflate spinner_item as a
 * TextView and read items through getItem, so the list handed to ArrayAdapter is what gets
 * displayed.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.welrera.merchant.R
import com.welrera.merchant.data.vos.CityVO
import com.welrera.merchant.data.vos.NRCStatusVO

class SpinnerItemAdapter(context: Context, itemList: ArrayList<Any>, val viewType: Int)
    : ArrayAdapter<Any>(context, R.layout.spinner_item, itemList) {
    var mContext: Context = context
    /**
     * Holds the same ArrayList that was passed to ArrayAdapter. Rendering reads items through
     * getItem, not through this field.
     */
    var itemList: List<Any> = itemList

    /**
     * A new view is inflated on every call, and convertView is not reused.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false) as TextView
                val item = getItem(position) as CityVO
                view.text = item.name
                view
            }
            else -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false) as TextView
                val item = getItem(position) as NRCStatusVO
                view.text = "${item.desc}"
                view
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false) as TextView
                // A null item here gives setText(null), which a TextView shows as empty.
                val item = getItem(position) as CityVO?
                view.text = item?.name
                view
            }
            else -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.spinner_item, parent, false) as TextView
                // Unlike the dropdown, this cast tolerates null. A null item makes the safe call
                // and template show the text "null" instead of throwing.
                val item = getItem(position) as NRCStatusVO?
                view.text = "${item?.desc}"
                view
            }
        }
    }
}
