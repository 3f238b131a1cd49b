/*
 * Feeds MerchantItem names into a spinner, using the same spinner_item layout for the closed view
 * and for each drop-down row.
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
import com.welrera.merchant.data.vos.MerchantItem
import java.util.ArrayList

class MerchantSpinnerAdapter(
    private var context: Context,
    list: ArrayList<MerchantItem>
) :
    ArrayAdapter<MerchantItem>(context, R.layout.spinner_item, list) {
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    @SuppressLint("ViewHolder")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new TextView is inflated on every call and convertView is ignored, so no row view is
        // reused. The layout's root must be a TextView or this cast throws.
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                as TextView

        // getItem may return null, and the safe call then sets the text to null, which leaves the
        // row empty.
        getItem(position).let {
            view.text = it?.name
        }

        return view
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                as TextView

        getItem(position).let {
            view.text = it?.name
        }

        return view
    }
}
