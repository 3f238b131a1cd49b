/*
 * A plain RecyclerView adapter that lists phone number strings, one item_hc_phone row each.
 * onBindViewHolder writes the number into the row's tvPhone view and attaches an
 * ActionClickListener built with code 0, this adapter and the number. activity and fragmentManager
 * are exposed as Java fields through @JvmField and are not read inside this class.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrera.merchant.R

import java.util.ArrayList

class PhoneListAdapter(
        @JvmField val activity: Activity,
        fragmentManager: androidx.fragment.app.FragmentManager?,
        phoneList: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val fragmentManager: androidx.fragment.app.FragmentManager? = fragmentManager
    /**
     * phoneList refers to the caller's ArrayList itself, not a copy, seen as a read-only List.
     * getItemCount reads its size directly.
     */
    val phoneList: List<String> = phoneList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hc_phone, parent, false)
        return PhoneViewHolder(view)
    }

    /**
     * Each bind attaches a fresh listener holding this row's number, so a recycled view never
     * keeps the previous number.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PhoneViewHolder
        val phone = phoneList[position]
        holder.phoneText.text = phone
        holder.itemView.setOnClickListener(ActionClickListener(0, this, phone))
    }

    override fun getItemCount(): Int {
        return phoneList.size
    }

    /**
     * findViewById runs once per holder in init, so binds reuse phoneText. A null view throws at
     * the !!.
     */
    inner class PhoneViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var phoneText: TextView

        init {
            phoneText = view!!.findViewById(R.id.tvPhone)
        }
    }
}
