/*
 * Lists active bills from the static payers list and pays the one the user selects. onCreate binds
 * the list to a YcdcPayerAdapter that receives this activity as its listeners; onPayerSelected,
 * the YcdcPaymentDelegate callback, sends the payment request and shows the loading view. The
 * request callback is given PaymentViewModel, whose view field points back here, and the outcome
 * arrives in onPaymentSuccess, onPaymentError or onSessionExpired, which hide the loading view and
 * show a dialog or message.
 */
package com.welrera.merchant.ui.home;

import app.config.AppConstants;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.data.vos.YCDCPayerVO;
import com.welrera.merchant.network.requests.YcdcPaymentRequest;
import com.welrera.merchant.network.responses.YcdcPaymentResponse;

import app.adapter.YcdcPayerAdapter;

import app.adapter2.ListModelAdapter;

import app.click.ScreenClickListener;

import app.dialog.InfoDialog;
import app.dialog.InformationDialog;
import app.helpers.UserSessionStore;

import app.merchant.viewmodel.PaymentCallback;
import app.merchant.viewmodel.PaymentViewModel;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.delegate.YcdcPaymentDelegate;

import app.callback.PaymentView;

import kotlin.jvm.internal.Intrinsics;

public final class YCDCPayerListActivity extends AppCompatActivity implements YcdcPaymentDelegate, PaymentView,
		ListModelAdapter.OnListItemListener<YCDCPayerVO> {
	/**
	 * Static and shared by every instance; onCreate only reads it, so it must hold the bills
	 * before the activity is created, and its contents outlive each activity.
	 */
	public static ArrayList payers = new ArrayList();
	public PaymentViewModel mViewModel;
	public InfoDialog infoDialog = new InfoDialog("Information", "");
	/**
	 * Placeholder so onPaymentSuccess can call isAdded before any real dialog exists.
	 */
	public InformationDialog paymentDialog = new InformationDialog("", true);
	public LinkedHashMap viewCache = new LinkedHashMap();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView((int)R.layout.activity_y_c_d_c_payer_list);
		ViewModel model = new ViewModelProvider(this).get(PaymentViewModel.class);

		Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…entViewModel::class.java)");
		this.mViewModel = (PaymentViewModel)model;
		PaymentViewModel viewModel = this.mViewModel;
		// Lets the view model reach this activity's PaymentView methods.
		viewModel.view = this;
		ListModelAdapter adapter = new YcdcPayerAdapter(this, this, this);
		ArrayList list = payers;
		Intrinsics.checkNotNull(list);
		adapter.setItems(list);
		((RecyclerView)this.findCachedViewById(R.id.rvYCDCPayerHistory))
				.setLayoutManager(new LinearLayoutManager(this));

		((RecyclerView)this.findCachedViewById(R.id.rvYCDCPayerHistory))
				.setAdapter(adapter);
		((TextView)this.findCachedViewById(R.id.tv_title)).setText((int)R.string.str_active_bill);
		((Toolbar)this.findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new ScreenClickListener(25, this));
	}

	@Override
	public void onListItemClick(View view, Object item) {
		// a click on a payer row does nothing
		YCDCPayerVO payer = (YCDCPayerVO)item;
	}

	@Override
	public void onPayerSelected(YCDCPayerVO data) {
		Intrinsics.checkNotNullParameter(data, "data");
		// Integer.parseInt throws NumberFormatException unless the amount's string form is a plain
		// integer: an amount of 5000 passes, 5000.0 does not.
		YcdcPaymentRequest request = new YcdcPaymentRequest(Integer.parseInt(String.valueOf(data.getBillAmount())), String.valueOf(data.getBillNo()));
		PaymentViewModel viewModel = this.mViewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
			throw null;
		}

		UserAgentDataVO agent = UserSessionStore.getAgent();
		Intrinsics.checkNotNull(agent);
		Long id = (long) agent.getAgentId();
		ApiClient.getDefaultApiService().callYcdcPayment(id, agent.getSessionId(), request).enqueue(new PaymentCallback(viewModel));
		// Shown after the call is queued and stays visible until one of the result callbacks hides
		// it.
		this.findCachedViewById(R.id.vpLoading).setVisibility(View.VISIBLE);
	}


	@Override
	public void onPaymentSuccess(YcdcPaymentResponse result) {
		// Skips all UI work when the result arrives after the activity is destroyed.
		if (!this.isDestroyed()) {
			View loadingView = this.findCachedViewById(R.id.vpLoading);
			loadingView.setVisibility(View.INVISIBLE);
			if (!this.paymentDialog.isAdded()) {
				String message;
				// String.valueOf turns a null message into the text null, so only an empty message
				// gets the default success text.
				if (Intrinsics.areEqual(String.valueOf(result.getMessage()), "")) {
					message = "Payment Successfully !!!";
				} else {
					message = String.valueOf(result.getMessage());
				}

				this.paymentDialog = new InformationDialog(message, true);
				this.paymentDialog.show(this.getSupportFragmentManager(), "Dialog");
				this.paymentDialog.setCancelable(false);
			}

		}
	}

	@Override
	public void onPaymentError(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		findCachedViewById(R.id.vpLoading).setVisibility(View.INVISIBLE);

		try {
			// A new warning dialog is shown only when the previous one is no longer added, and it
			// cannot be dismissed by back press or outside tap.
			if (!this.infoDialog.isAdded()) {
				String title = this.getString(R.string.str_warning);
				Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_warning)");
				this.infoDialog = new InfoDialog(title, message);
				this.infoDialog.show(this.getSupportFragmentManager(), "Dialog");
				this.infoDialog.setCancelable(false);
			}
		} catch (Exception e) {
			// failures while showing the warning dialog are ignored
		}

	}

	@Override
	public void onSessionExpired(String message) {
		findCachedViewById(R.id.vpLoading).setVisibility(View.INVISIBLE);
		AppConstants.showMessage(this, message);
	}

	/**
	 * Caches views found in the activity's content; ids not in the layout give null and are looked
	 * up again next time. Callers here dereference the result directly, so each id they pass must
	 * be in the layout.
	 */
	public final View findCachedViewById(int id) {
		LinkedHashMap cache = this.viewCache;
		View view = (View) cache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			if (view != null) {
				cache.put(id, view);
			}
		}
		return view;
	}
}
