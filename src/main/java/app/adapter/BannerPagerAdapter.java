/*
 * Supplies ViewPager pages that each show one banner image, inflated from item_home_banner and
 * loaded with Glide. Replacing the public banners list and calling notifyDataSetChanged rebuilds
 * every page.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.BannerVO;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {

    public final Context context;
    public List<BannerVO> banners = new ArrayList<>();

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // An empty list gives zero pages, so instantiateItem is never called and get(position)
        // stays in range.
        return banners.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");

        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        // The view is inflated without attaching so it can be added explicitly and then returned
        // as the page key, which isViewFromObject compares by identity and destroyItem removes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, container, false);
        com.bumptech.glide.Glide.with(context).load(banners.get(position).getImageUrl()).into((AppCompatImageView) view.findViewById(R.id.ivBanner));
        container.addView(view);

        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");

        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");

        // POSITION_NONE tells ViewPager that every existing page is stale, so all pages are
        // destroyed and recreated on each data change.
        return POSITION_NONE;
    }
}
