/*
 * Hosts a tabbed pager for balance transfer whose pages come from ScanManualPagerAdapter.
 * onCreateView builds the adapter from the host activity, the child fragment manager and the
 * static transfer type, token and cash-in flag. It then links the tab strip to the pager and opens
 * on the second page. The static fields must be set before the view is created, because their
 * values are copied into the adapter at that point.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.V2CashFlowActivity;

import java.util.LinkedHashMap;

import app.adapter.ScanManualPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TransferTabsFragment extends Fragment {
   public static String authToken = "";
   public static boolean isCashIn = false;
   public static int transferType;
   public LinkedHashMap viewCache = new LinkedHashMap();
   public ScanManualPagerAdapter pagerAdapter;
   public View rootView;

   public TransferTabsFragment() {
      super();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Only the cast has an effect: attaching to any activity other than V2CashFlowActivity
      // throws ClassCastException.
      V2CashFlowActivity host = (V2CashFlowActivity)context;
   }

   public final View getRootView() {
      View root = this.rootView;

      return root;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_balance_transfer_parent, container, false);
      this.rootView = view;
      FragmentActivity hostActivity = this.getActivity();
      Intrinsics.checkNotNull(hostActivity);
      // Handed to the adapter as text, so a transferType of 3 becomes "3".
      String type = String.valueOf(transferType);
      String token = authToken;
      // The child manager ties the pages to this fragment's lifecycle rather than the activity's.
      FragmentManager manager = this.getChildFragmentManager();
      boolean cashIn = isCashIn;
      ScanManualPagerAdapter adapter = new ScanManualPagerAdapter(hostActivity, manager, type, token, cashIn);
      this.pagerAdapter = adapter;
      ViewPager pager = (ViewPager)this.getRootView().findViewById(R.id.vpBalanceTransfer);
      ScanManualPagerAdapter currentAdapter = this.pagerAdapter;

      pager.setAdapter(currentAdapter);
      TabLayout tabs = (TabLayout)this.getRootView().findViewById(R.id.tabLayoutBalanceTransfer);
      pager = (ViewPager)this.getRootView().findViewById(R.id.vpBalanceTransfer);
      // Tab titles come from the pager's adapter, so the adapter has to be set before this call.
      tabs.setupWithViewPager(pager);
      ViewPager currentPager = (ViewPager)this.getRootView().findViewById(R.id.vpBalanceTransfer);
      // Index 1 is the second page, so the pager opens there rather than on the first.
      currentPager.setCurrentItem(1);
      return this.getRootView();
   }
}
