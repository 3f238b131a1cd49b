/*
 * Starts a QR scan and turns a successful check into a transfer screen. onCreateView creates a
 * fragment-scoped QrCheckViewModel, gives it this fragment as its view and wires the scan button.
 * When a result comes back with request code 2020 and OK, the scanned text is sent for a status
 * check with the static user id and token. The progress overlay is then shown. On success the
 * overlay is hidden and BalanceTransferActivity starts with the returned phone, agent name and
 * agent id, titled by the static isCashIn flag. On failure a warning dialog is shown.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.BalanceTransferActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.model.QrCheckData;
import com.welrera.merchant.network.requests.QrCheckRequest;
import com.welrera.merchant.network.responses.QrCheckResponse;

import java.util.LinkedHashMap;

import app.dialog.InfoDialog;
import app.callback.QrCheckCallback;
import app.merchant.viewmodel.QrCheckViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ScanQrFragment extends Fragment implements QrCheckCallback {
   public static String authToken = "";
   public static boolean isCashIn = false;
   public static int userId;
   public V2CashFlowActivity activity;
   public InfoDialog warningDialog = new InfoDialog("Information", "");
   public LinkedHashMap viewCache = new LinkedHashMap();
   public QrCheckViewModel viewModel;
   public String phoneNo = "";
   public View rootView;

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // result delivered by the QR scanner
      if (requestCode == 2020 && resultCode == -1) {
         // A null intent or view model, or a failure sending the request, is caught and dropped;
         // the overlay then stays hidden because it is shown last.
         try {
            Intrinsics.checkNotNull(data);
            String result = data.getStringExtra("scan_result");
            QrCheckViewModel model = this.viewModel;
            Intrinsics.checkNotNull(model);
            int id = userId;
            String token = authToken;
            // The scanner path passes 0 here; the manual entry path in FragmentClickListener
            // passes 1.
            QrCheckRequest request = new QrCheckRequest(result, 0);
            model.checkQrStatus((long)id, token, request);
            View root = this.rootView;
            root.findViewById(R.id.vpLoading).setVisibility(View.VISIBLE);
         } catch (Exception e) {
         }
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The cast fails unless the host is V2CashFlowActivity; this reference is passed into the
      // transfer intent.
      this.activity = (V2CashFlowActivity)context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_scan, container, false);
      this.rootView = view;
      // Scoped to this fragment, unlike ChangePasswordFragment's activity-scoped model, so a new
      // instance comes with each new fragment.
      this.viewModel = new ViewModelProvider(this).get(QrCheckViewModel.class);
      QrCheckViewModel model = this.viewModel;
      Intrinsics.checkNotNull(model);
      model.view = this;
      View root = this.rootView;

      ((MaterialButton)root.findViewById(R.id.bt_scan)).setOnClickListener(new ButtonClickListener(3, this));
      root = this.rootView;

      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onQrCheckSuccess(QrCheckResponse response) {
      View root = this.rootView;

      root.findViewById(R.id.vpLoading).setVisibility(View.GONE);
      // Each required value is null-checked, so a reply lacking data, phone, agent name or agent
      // id throws NullPointerException before any screen opens.
      QrCheckData data = response.getData();
      Intrinsics.checkNotNull(data);
      String phone = data.getPhoneNo();
      Intrinsics.checkNotNull(phone);
      this.phoneNo = phone;
      data = response.getData();
      Intrinsics.checkNotNull(data);
      String agentName = data.getAgentName();
      Intrinsics.checkNotNull(agentName);
      // Both branches build the same intent and differ only in the title string, cash in or cash
      // out.
      if (isCashIn) {
         int unused = BalanceTransferActivity.agentId;
         V2CashFlowActivity host = this.activity;
         int id = userId;
         String token = authToken;
         String receiverPhone = this.phoneNo;
         String title = this.getString(R.string.lbl_cash_in);
         boolean cashIn = isCashIn;
         QrCheckData agentData = response.getData();
         Intrinsics.checkNotNull(agentData);
         String agentId = agentData.getAgentId();
         Intrinsics.checkNotNull(agentId);
         // Integer.parseInt turns an agent id of "12" into 12, but throws NumberFormatException on
         // text that is not a plain integer.
         this.startActivity(BalanceTransferActivity.IntentBuilder.createIntent(host, id, token, receiverPhone, agentName, title, cashIn, Integer.parseInt(agentId)));
      } else {
         int unused = BalanceTransferActivity.agentId;
         V2CashFlowActivity host = this.activity;
         int id = userId;
         String token = authToken;
         String receiverPhone = this.phoneNo;
         String title = this.getString(R.string.lbl_cash_out);
         boolean cashIn = isCashIn;
         QrCheckData agentData = response.getData();
         Intrinsics.checkNotNull(agentData);
         String agentId = agentData.getAgentId();
         Intrinsics.checkNotNull(agentId);
         this.startActivity(BalanceTransferActivity.IntentBuilder.createIntent(host, id, token, receiverPhone, agentName, title, cashIn, Integer.parseInt(agentId)));
      }

   }

   @Override
   public void onQrCheckFail(String message) {
      View root = this.rootView;

      root.findViewById(R.id.vpLoading).setVisibility(View.GONE);

      try {
         // Skips when a warning is already showing, and any exception while showing it is caught
         // and dropped.
         if (!this.warningDialog.isAdded()) {
            String title = this.getString(R.string.str_warning);
            this.warningDialog = new InfoDialog(title, message);
            this.warningDialog.show(this.getChildFragmentManager(), "Dialog");
            this.warningDialog.setCancelable(false);
         }
      } catch (Exception e) {
      }

   }
}
