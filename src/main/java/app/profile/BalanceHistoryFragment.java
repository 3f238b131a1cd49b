/*
 * Shows the agent's transfer history for one month as a tabbed ViewPager. onCreateView labels the
 * current month, stores it as "yyyy-MM" in AppConstants.selectedMonth and builds a
 * TransferPagerAdapter with this fragment's agent and session ids. The month label's clicks go to
 * ActionClickListener. CalendarPickerListener later reports a newly picked month through the
 * ReportCallback the host activity supplies. onAttach must succeed before any of this, because the
 * host activity has to be a ReportCallback.
 */
package app.profile;

import app.config.AppConstants;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ActionClickListener;
import app.adapter.TransferPagerAdapter;
import app.adapter2.CachedViewFragment;
import app.adapter2.ModelAdapter;

import com.google.android.material.tabs.TabLayout;
import com.welrera.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceHistoryFragment extends CachedViewFragment implements ModelAdapter.OnItemClickListener<String> {
    public static final int INITIAL_INDEX;
    public TransferPagerAdapter pagerAdapter;
    /**
     * The host activity cast in onAttach; null until the fragment is attached.
     */
    public ReportCallback listener;
    public Context context;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public LinkedHashMap viewCache3 = new LinkedHashMap();
    public String sessionId;
    public String agentId;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * reloadReports receives the chosen month as "yyyy-MM".
     */
    public interface ReportCallback {
        void reloadReports(String paramString);
    }

    /**
     * Note the argument order: agent id first, then session id.
     */
    public BalanceHistoryFragment(String agentId, String sessionId) {
        this.sessionId = sessionId;
        this.agentId = agentId;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        try {
            // A host that is not a ReportCallback fails here at attach time, as a
            // RuntimeException, instead of later when a month is picked.
            this.listener = (ReportCallback) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context + " must implement OnFragmentCommunicationListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_blance_history, container, false);
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the month names and digits the same whatever the device language is.
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
        ((TextView) view.findViewById(R.id.tv_MonthYear)).setText(monthYearFormat.format(calendar.getTime()));
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        String initialDate = monthFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(initialDate, "initialDate.format(calendar.time)");
        // The global month is written before the pager adapter is created.
        AppConstants.selectedMonth = initialDate;
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        this.pagerAdapter = new TransferPagerAdapter(activity, childFragmentManager, this.agentId, this.sessionId);
        ((TextView) view.findViewById(R.id.tv_MonthYear)).setOnClickListener(new ActionClickListener(4, this, view));
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vpHistory);
        TransferPagerAdapter adapter = this.pagerAdapter;
        // pagerAdapter was assigned just above, so the else branch only runs if it were cleared;
        // it throws an uninitialized-property error.
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayoutTransHistory);
            // The tabs take their titles and count from the pager's adapter.
            tabLayout.setupWithViewPager((ViewPager) view.findViewById(R.id.vpHistory));
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("balanceHistoryVPAdapter");
            throw null;
        }
    }

    /*
    * Clears the cached view lookups of this fragment.
    * */
    @Override
    public final void clearViewCache() {
        this.viewCache3.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached lookups so views of the destroyed layout are not handed out again.
        clearViewCache();
    }

    @Override
    public final void onModelItemClick(View view, Object text) {

    }
}
