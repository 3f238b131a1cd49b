/*
 * Binds one of three row kinds, chosen once by the constructor's viewType, so one instance shows
 * only dashboard tiles, operator merchants or phone contacts. createView inflates the matching
 * layout and stores the inflating Context in context3. bindItem later hands that Context to Glide,
 * so createView must run on an instance before any row that loads an image is bound. bindItem
 * casts each item to the type its viewType expects: 0 to DashboardItem, 1 to MerchantVO, and any
 * other value to PhoneContactVO.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantVO
import com.welrera.merchant.data.vos.PhoneContactVO
import com.welrera.merchant.model.DashboardItem
import app.adapter2.ModelAdapter

class MultiTypeItemBinder(
        context: Context,
        listener: ModelAdapter.OnItemClickListener<Any>,
        val viewType: Int
) : ModelAdapter<Any>(context, listener) {
    // Context remembered from createView, used for image loading
    var context3: Context? = null
    /**
     * Every branch stores the context. Any viewType other than 0 and 1, negative values included,
     * falls through to the phone contact layout.
     */
    override fun createView(context: Context, viewGroup: ViewGroup): View {
        return when (viewType) {
            0 -> {
                context3 = context
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!.inflate(R.layout.item_dashboard, viewGroup, false)
            }
            1 -> {
                context3 = context
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!.inflate(R.layout.item_operator, viewGroup, false)
            }
            else -> {
                context3 = context
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!.inflate(R.layout.phone_contact_item, viewGroup, false)
            }
        }
    }

    /**
     * If viewType does not match the item's actual class, the cast throws ClassCastException.
     */
    override fun bindItem(holder: ItemViewHolder, o: Any) {
        when (viewType) {
            0 -> {
                val item = o as DashboardItem
                holder.itemView.findViewById<TextView>(R.id.tv_dashboardItemName).text = item.dashboardItemName
                // dashboardItemLogo is treated as a drawable resource id and set directly, with no
                // image loading.
                holder.itemView.findViewById<ImageView>(R.id.iv_dashboardItem).setImageResource(item.dashboardItemLogo)
            }
            1 -> {
                val item = o as MerchantVO
                holder.itemView.findViewById<TextView>(R.id.tvOperatorName).text = item.name
                // Three merchantType values map to bundled drawables. Every other value loads
                // imagePath through Glide, with ic_loading shown while loading and on failure.
                when (item.merchantType) {
                    200 -> {
                        holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo)
                                .setImageResource(R.drawable.mycity)
                    }
                    100 -> {
                        holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo)
                                .setImageResource(R.drawable.logo_ycdc)
                    }
                    9000 -> {
                        holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo)
                                .setImageResource(R.drawable.shwenanoo_bus_logo)
                    }
                    else -> Glide.with(context3!!).load(item.imagePath)
                            .placeholder(R.drawable.ic_loading)
                            .error(R.drawable.ic_loading)
                            .into(holder.itemView.findViewById<ImageView>(R.id.ivOperatorLogo))
                }
            }
            else -> {
                val item = o as PhoneContactVO
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_contact_name).text = item.name
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_contact_phone_no).text = item.phoneNumber
                // ic_contact_person is both placeholder and error image, so a contact whose
                // imagePath fails to load still shows an icon.
                Glide.with(context3!!).load(item.imagePath)
                        .placeholder(R.drawable.ic_contact_person)
                        .error(R.drawable.ic_contact_person)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_contact_photo))
                // Hides the divider only under the last row. With itemCount 5, the row at position
                // 4 gets INVISIBLE, which keeps its space, and positions 0 to 3 show it. Both
                // branches set visibility, so recycled rows are reset.
                if (itemCount == position + 1) {
                    holder.itemView.findViewById<View>(R.id.divider).visibility = View.INVISIBLE
                } else {
                    holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                }
            }
        }
    }
}
