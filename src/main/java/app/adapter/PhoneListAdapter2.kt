/*
 * Lists phone numbers in a RecyclerView. When a row is tapped, it either requests the CALL_PHONE
 * permission or, if that permission is already granted, opens a PhoneDialogFragment for the
 * number. The activity is used for the permission check and request, and the fragment manager
 * hosts the dialog.
 */
package app.adapter

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.welrera.merchant.R
import com.welrera.merchant.activities.MainActivity
import app.dialog.PhoneDialogFragment

class PhoneListAdapter2(private val activity: MainActivity, private val fragmentManager: FragmentManager, phoneList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that ArrayList
     * appear once the adapter is notified.
     */
    private val phones: List<String> = phoneList

    class PhoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val phoneText: TextView = view.findViewById(R.id.tv_phone)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val phoneViewHolder = holder as PhoneViewHolder
        val phoneItem = phones[position]
        phoneViewHolder.phoneText.text = phoneItem
        // The same call is attached to the row, cl_phone and tv_phone, so a tap on any of them
        // reaches callPhone even when an inner view takes the click itself.
        phoneViewHolder.itemView.setOnClickListener {
            callPhone(phoneItem)
        }

        val clPhone = phoneViewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_phone)
        clPhone.setOnClickListener {
            callPhone(phoneItem)
        }

        val tvPhone = phoneViewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_phone)
        tvPhone.setOnClickListener {
            callPhone(phoneItem)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhoneViewHolder (
            LayoutInflater.from(parent.context).inflate(R.layout.phone_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return phones.size
    }

    private fun callPhone(phone : String){
        if (ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, a tap only requests it, with request code 334, and
            // no dialog opens. The user must tap again after granting it.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE),334)
        } else {
            PhoneDialogFragment(phone)
                .show(fragmentManager, "Dialog")
        }
    }

}
