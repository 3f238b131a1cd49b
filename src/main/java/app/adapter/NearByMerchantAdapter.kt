/*
 * Shows nearby merchants as rows with the name and shop name from each NearByMerchantVO. The
 * address line gets the same fixed text in every row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.ModelAdapter
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.NearByMerchantVO
import android.widget.TextView

class NearByMerchantAdapter(
    context: Context,
    listener: ModelAdapter.OnItemClickListener<NearByMerchantVO>
) : ModelAdapter<NearByMerchantVO>(context, listener) {

    /**
     * No context is kept here because bindItem only sets text and needs no resources.
     */
    override fun createView(context: Context, parent: ViewGroup): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.item_near_by, parent, false)
    }

    override fun bindItem(holder: ItemViewHolder, item: NearByMerchantVO) {
        val vo = item as NearByMerchantVO
        holder.itemView.findViewById<TextView>(R.id.tvName).text = vo.name
        holder.itemView.findViewById<TextView>(R.id.tvAddress).text = "Unit 5, Sample Road, Example Town."
        holder.itemView.findViewById<TextView>(R.id.tvMerchantName).text = vo.shopName
    }
}
