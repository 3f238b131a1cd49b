/*
 * Feeds a spinner from a mixed list, choosing how each element is cast and labelled by the type
 * code given at construction. Type 0 shows an NRCTownshipRefVO's code, 1 a TopUpItemVO's name, 2 a
 * StateVO's name, and any other value a SubCategoryVO's name. Both the closed view and the
 * drop-down rows inflate a new spinner_item each time, ignoring convertView, and treat its root as
 * a TextView. The list must hold only the class matching the type code, because every branch casts
 * without checking.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.NRCTownshipRefVO
import com.welrera.merchant.data.vos.StateVO
import com.welrera.merchant.data.vos.TopUpItemVO
import com.welrera.merchant.products.models.SubCategoryVO

/**
 * itemList is also handed to ArrayAdapter, which backs getItem, and type picks the branch in both
 * view methods.
 */
class AmountSpinnerAdapter(private val context : Context,private val itemList:List<Any>,  private val type : Int)
    : ArrayAdapter<Any>(context, R.layout.spinner_item,itemList) {

    /**
     * Drop-down rows use !! on the item, so a null element at this position throws rather than
     * showing an empty row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (type) {
            0 -> {
                //NRC Township
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val nrcRegionsRefVO = getItem(position) as NRCTownshipRefVO?
                val dropH = item as TextView
                // toString turns the code into its string form, whatever its declared type.
                dropH.text = nrcRegionsRefVO!!.code.toString()
                item
            }

            1 -> {
                //TopUp item
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val townshipVO = getItem(position) as TopUpItemVO?
                val dropH = item as TextView
                dropH.text = townshipVO!!.name
                item
            }
            2 -> {
                //State
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val mainCategoryVO = getItem(position) as StateVO?
                val dropH = item as TextView
                dropH.text = mainCategoryVO!!.name
                item
            }
            else -> {
                //SubCategory
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val mainCategoryVO = getItem(position) as SubCategoryVO?
                val dropH = item as TextView
                dropH.text = mainCategoryVO!!.name
                item
            }
        }
    }
    /**
     * The closed view uses safe calls for the first three types, so a null item gives a null name.
     * For type 0, null?.code is null and toString on it yields the text "null".
     */
    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup): View {
        return when (type) {
            0 -> {
                //NRC township
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val nrcRegionsRefVO = getItem(position) as NRCTownshipRefVO?
                (item as TextView).text = nrcRegionsRefVO?.code.toString()
                item
            }
            1 -> {
                //TopUpItems
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val townshipVO = getItem(position) as TopUpItemVO?
                (item as TextView).text = townshipVO?.name
                item
            }
            2 -> {
                //State
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val stateVO = getItem(position) as StateVO?
                (item as TextView).text = stateVO?.name
                item
            }

            else -> {
                //SubCategory
                val item = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                // The fallback branch keeps !!, so a null sub-category throws here as it does in
                // the drop-down.
                val mainCategoryVO = getItem(position) as SubCategoryVO?
                val dropH = item as TextView
                dropH.text = mainCategoryVO!!.name
                item
            }
        }
    }
}
