/*
 * Supplies banner pages to a ViewPager: each page inflates item_ad and shows its banner's drawable
 * resource. The page count and content come from the public banners list, which starts empty and
 * must not be set to null, since both getCount and instantiateItem use !!.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.welrera.merchant.R
import com.welrera.merchant.model.Banner

class BannerPagerAdapter2(private val context: Context) : PagerAdapter() {

    var banners: ArrayList<Banner>? = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val adsLayout = inflater.inflate(R.layout.item_ad, container, false)

        val banner = banners!![position]

        val adIV = adsLayout.findViewById<ImageView>(R.id.ivAd)
        adIV.setImageResource(banner.imageBanner)

        container.addView(adIV)

        return adsLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int{
        return banners!!.size
    }

    /**
     * instantiateItem returns the inflated layout, so a page matches only that same layout
     * instance.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
