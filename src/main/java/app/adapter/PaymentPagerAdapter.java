/*
 * Splits one flat list into ViewPager pages, each holding a RecyclerView grid of that page's
 * slice. The constructor used fixes pageType: 0 shows payment types six per page in a three-column
 * grid through PaymentLogoDelegate, and 1 shows vouchers four per page in a two-column grid
 * through TicketAdapter. The listener is kept as Object and cast back in instantiateItem to the
 * type that matches pageType. getItemPosition always reports every page as gone, so after setItems
 * the pager rebuilds all pages from the new list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.adapter2.ListModelAdapter;
import app.adapter2.TappableModelAdapter;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPagerAdapter extends PagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until setItems supplies a list.
     */
    public List items;
    /**
     * Its real type depends on the constructor, and instantiateItem casts it back to match
     * pageType.
     */
    public Object listener;
    public final Context context;
    /**
     * Set once by the constructor and read by every method to pick the payment or voucher layout.
     */
    public final int pageType;

    public PaymentPagerAdapter(MainActivity context, ListModelAdapter.OnListItemListener listener) {
        this.pageType = 0;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = (Context) context;
        this.items = new ArrayList();
        this.listener = listener;
    }

    public PaymentPagerAdapter(MainActivity context, TappableModelAdapter.OnItemTapListener listener) {
        this.pageType = 1;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = (Context) context;
        this.items = new ArrayList();
        this.listener = listener;
    }

    /**
     * Both branches do the same thing, replacing the list and asking the pager to refresh.
     */
    public void setItems(List items) {
        switch (pageType) {
            case 0:
                this.items = items;
                notifyDataSetChanged();
                break;
            case 1:
                this.items = items;
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int i, Object object) {
        switch (pageType) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "container");
                Intrinsics.checkNotNullParameter(object, "object");
                container.removeView((View) object);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(container, "container");
                Intrinsics.checkNotNullParameter(object, "object");
                container.removeView((View) object);
                break;
        }
    }

    @Override
    public int getCount() {
        switch (pageType) {
            case 0:
                // Rounds up to whole pages: 13 items give 13 / 6 = 2 with remainder 1, so 3 pages;
                // 12 give 2; 0 give 0.
                if (items.size() % 6 == 0) {
                    return items.size() / 6;
                }
                return (items.size() / 6) + 1;

            case 1:
                // Same rounding with four per page: 9 vouchers give 3 pages and 8 give 2.
                if (items.size() % 4 == 0) {
                    return items.size() / 4;
                }
                return (items.size() / 4) + 1;
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        switch (pageType) {
            case 0:
                Intrinsics.checkNotNullParameter(object, "object");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(object, "object");
                break;
        }
        // -2 is PagerAdapter.POSITION_NONE, which makes notifyDataSetChanged destroy and recreate
        // every page.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        switch (pageType) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "container");
                View view = LayoutInflater.from(context).inflate(R.layout.view_pager_item_payment_type, container, false);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvPaymentType);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                List arrayList = new ArrayList();
                // Six payment types per page
                if (i == 0) {
                    // The first page takes all items when there are fewer than six, otherwise the
                    // first six.
                    if (items.size() < 6) {
                        List list = items;
                        arrayList.addAll(list.subList(0, list.size()));
                    } else {
                        arrayList.addAll(items.subList(0, 6));
                    }
                } else {
                    // Page i covers indexes i*6 up to (i+1)*6, cut at the list end: with 13 items
                    // page 2 has end 18, which is at least 13, so it takes subList(12, 13), one
                    // item.
                    int i2 = (i + 1) * 6;
                    if (i2 >= items.size()) {
                        // addAll copies the element references out of the subList view, so the
                        // page's list does not follow later changes to items.
                        arrayList.addAll(items.subList(i * 6, items.size()));
                    } else {
                        arrayList.addAll(items.subList(i * 6, i2));
                    }
                }
                // Each page gets its own grid adapter that shares the pager's listener.
                ListModelAdapter paymentTypeAdapter = new PaymentLogoDelegate(context, (ListModelAdapter.OnListItemListener)this.listener);
                ((RecyclerView) view.findViewById(R.id.rvPaymentType)).setAdapter(paymentTypeAdapter);
                paymentTypeAdapter.setItems(arrayList);
                // The inflated view is both added to the container and returned as the page key
                // that isViewFromObject compares against.
                container.addView(view);
                return view;

            case 1:
                Intrinsics.checkNotNullParameter(container, "container");
                View view2 = LayoutInflater.from(context).inflate(R.layout.view_pager_item_voucher, container, false);
                ((RecyclerView) view2.findViewById(R.id.rvVoucher)).setLayoutManager(new GridLayoutManager(context, 2));
                List arrayList2 = new ArrayList();
                // Four vouchers per page
                if (i == 0) {
                    // The first voucher page takes everything when there are fewer than four,
                    // otherwise the first four.
                    if (items.size() < 4) {
                        List list2 = items;
                        arrayList2.addAll(list2.subList(0, list2.size()));
                    } else {
                        arrayList2.addAll(items.subList(0, 4));
                    }
                } else {
                    // With 9 vouchers page 2 has end 12, which is at least 9, so it takes
                    // subList(8, 9).
                    int i3 = (i + 1) * 4;
                    if (i3 >= items.size()) {
                        arrayList2.addAll(items.subList(i * 4, items.size()));
                    } else {
                        arrayList2.addAll(items.subList(i * 4, i3));
                    }
                }
                Context context2 = context;
                TappableModelAdapter voucherAdapter = new TicketAdapter(context2, (TappableModelAdapter.OnItemTapListener)this.listener);
                ((RecyclerView) view2.findViewById(R.id.rvVoucher)).setAdapter(voucherAdapter);
                voucherAdapter.setItems(arrayList2);
                container.addView(view2);
                return view2;
        }
        // Only pageType 0 and 1 build pages.
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        switch (pageType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(object, "object");
                // The page key is the page view itself, so identity comparison is enough.
                return view == object;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(object, "object");
                return view == object;
        }
        return false;
    }
}
