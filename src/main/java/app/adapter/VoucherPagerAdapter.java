/*
 * Splits the merchant list into pages of six for a ViewPager. Each page is a two-column grid with
 * its own MerchantListAdapter, and all pages share one click listener. getCount rounds the page
 * count up. instantiateItem inflates a page, copies that page's slice of items into it and adds it
 * to the container. destroyItem removes the page again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import app.adapter2.BaseItemAdapter;
import com.welrera.merchant.data.vos.MerchantVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherPagerAdapter extends PagerAdapter {
    public BaseItemAdapter.OnItemClickListener<MerchantVO> listener;
    public final Context context;
    /**
     * Starts empty and is filled from outside. Changes appear only after notifyDataSetChanged,
     * which getItemPosition turns into a rebuild of every page.
     */
    public List<MerchantVO> items;

    public VoucherPagerAdapter(MainActivity context, BaseItemAdapter.OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = new ArrayList();
        this.listener = listener;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        int numItems = items.size();
        int itemsPerPage = 6;
        // Rounds up: 13 items give 13 / 6 = 2 with a remainder, so 3 pages. 12 items give 2 pages,
        // and an empty list gives 0.
        int pageCount = numItems % itemsPerPage == 0 ? numItems / itemsPerPage : (numItems / itemsPerPage) + 1;
        return pageCount;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_pager_item_voucher, container, false);
        ((RecyclerView) inflate.findViewById(R.id.rvVoucher)).setLayoutManager(new GridLayoutManager(this.context, 2));
        List arrayList = new ArrayList();
        // Page i covers items from i*6 up to but not including min((i+1)*6, size). For example,
        // with 13 items page 2 is subList(12, 13), which holds one merchant. Page 0 uses the same
        // rule, written out separately.
        if (i == 0) {
            if (items.size() < 6) {
                arrayList.addAll(items.subList(0, items.size()));
            } else {
                arrayList.addAll(items.subList(0, 6));
            }
        } else {
            int i3 = i + 1;
            int i4 = i3 * 6;
            if (i4 >= items.size()) {
                arrayList.addAll(items.subList(i * 6, items.size()));
            } else {
                arrayList.addAll(items.subList(i * 6, i4));
            }
        }
        // Each page gets a new adapter over a copy of its slice, so later changes to items reach
        // an existing page only when it is rebuilt.
        MerchantListAdapter adapter = new MerchantListAdapter(this.context, this.listener);
        ((RecyclerView) inflate.findViewById(R.id.rvVoucher)).setAdapter(adapter);

        adapter.getItems().clear();
        adapter.setItems((ArrayList) arrayList);
        adapter.notifyDataSetChanged();
        container.addView(inflate);
        return inflate;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int i, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so new slices appear.
        return PagerAdapter.POSITION_NONE;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // instantiateItem returns the page view itself as its key, so an identity comparison finds
        // the page.
        return view == object;
    }
}
