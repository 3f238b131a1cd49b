/*
 * Acts as a type-driven spinner adapter for a mixed list. Type 0 casts each item to
 * NRCRegionsRefVO and shows its code, 1 casts to TownshipVO and shows its name, and any other
 * value casts to CategoryVO and shows categoryName. Each call inflates a new spinner_item TextView
 * instead of reusing convertView. The list must hold only the class that matches the type code,
 * since every branch casts without checking.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.NRCRegionsRefVO
import com.welrera.merchant.data.vos.TownshipVO
import com.welrera.merchant.products.models.CategoryVO

class RegionSpinnerAdapter(private val context : Context,private val itemList:List<Any>,  private val type : Int)
    : ArrayAdapter<Any>(context, R.layout.spinner_item,itemList) {

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        // item and dropH are vals declared without an initializer, and each is assigned exactly
        // once inside whichever branch runs, which Kotlin allows.
        val item: View?
        val dropH: TextView
        return when (type) {
            0 -> {
                //NRC Region
                item =
                    LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val nrcRegionsRefVO = getItem(position) as NRCRegionsRefVO?
                dropH = item as TextView
                // The drop-down uses !!, so a null element at this position throws instead of
                // showing text.
                dropH.text = nrcRegionsRefVO!!.code.toString()
                item
            }
            1 -> {
                //Township
                item =
                    LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val townshipVO = getItem(position) as TownshipVO?
                dropH = item as TextView
                dropH.text = townshipVO!!.name
                item
            }
            else -> {
                //Category
                item =
                    LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val mainCategoryVO = getItem(position) as CategoryVO?
                dropH = item as TextView
                dropH.text = mainCategoryVO!!.categoryName
                item
            }
        }
    }
    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup): View {
        val item : View?
        return when (type) {
            0 -> {
                //NRC Region
                item =
                    LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val nrcRegionsRefVO = getItem(position) as NRCRegionsRefVO?
                (item as TextView).text = nrcRegionsRefVO?.code.toString()
                item
            }
            1 -> {
                //Township
                item =
                    LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val townshipVO = getItem(position) as TownshipVO?
                (item as TextView).text = townshipVO?.name
                // A null township leaves the text null, so the row shows nothing.
                item
            }

            else -> {
                //Category
                item =
                    LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
                val mainCategoryVO = getItem(position) as CategoryVO?
                (item as TextView).text = mainCategoryVO!!.categoryName
                item
            }
        }
    }
}
