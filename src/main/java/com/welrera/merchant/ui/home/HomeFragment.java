/*
 * Builds the home screen of merchant sections: a horizontal list of operators and three paged
 * carousels, each with its own dots indicator. onCreateView wires the adapters, stores view
 * references and starts a request for the current agent's merchant list. The request callback is
 * given MerchantListViewModel, whose view field points back here, and the fragment implements
 * showMerchantList and showError to take the result. showMerchantList reads the sections by fixed
 * position and shows or hides each carousel, while setEmptyState swaps the loading and empty
 * views. Two click callbacks open a ReceiptFragment for the tapped merchant and the other two
 * toast its name.
 */
package com.welrera.merchant.ui.home;

import app.config.AppConstants;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.MerchantDataVO;
import com.welrera.merchant.data.vos.MerchantListVO;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.network.requests.GetMerchantListByAgentRequest;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.MultiTypeItemBinder;
import app.adapter.PaymentPagerAdapter;
import app.adapter.VoucherPagerAdapter;

import app.adapter2.BaseItemAdapter;
import app.adapter2.CachedViewFragment;
import app.adapter2.ListModelAdapter;
import app.adapter2.ModelAdapter;
import app.adapter2.TappableModelAdapter;

import app.click.ScreenClickListener;

import app.dialog.InfoDialog;

import app.merchant.viewmodel.MerchantListByAgentCallback;
import app.merchant.viewmodel.MerchantListViewModel;

import api.ApiClient;

import topup.ReceiptFragment;

import app.callback.ClickListener;

import app.helpers.UserSessionStore;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several adapter listener interfaces so one instance can be passed as the listener to
 * each adapter; every callback casts its Object item to MerchantVO.
 */
public final class HomeFragment extends CachedViewFragment implements ClickListener,
		ModelAdapter.OnItemClickListener<Object>,
		ListModelAdapter.OnListItemListener<MerchantVO>,
		TappableModelAdapter.OnItemTapListener<MerchantVO>,
		BaseItemAdapter.OnItemClickListener<MerchantVO> {
	public static final int defaultIndex = 0;
	/**
	 * Set in onAttach; read through getMainActivity, which throws if it is still unset.
	 */
	public MainActivity activity;
	public MerchantListViewModel homeViewModel;
	public MultiTypeItemBinder operatorAdapter;
	public PaymentPagerAdapter vpPaymentAdapter;
	public PaymentPagerAdapter vpVoucherAdapter;
	public VoucherPagerAdapter vpCarTicketAdapter;
	public TextView textViewTopup;
	public TextView textViewPayment;
	public TextView textViewVoucher;
	public TextView textViewCarTicket;
	public ViewPager vpPayment;
	public ViewPager vpVoucher;
	public ViewPager vpCarTicket;
	public SpringDotsIndicator dotsIndicatorPayment;
	public SpringDotsIndicator dotsIndicatorVoucher;
	public SpringDotsIndicator dotsIndicatorCarTicket;
	/**
	 * Holds the first section's merchants that feed operatorAdapter; cleared and refilled on each
	 * showMerchantList call with sections.
	 */
	public ArrayList merchants = new ArrayList();
	/**
	 * Placeholder so showError can call isAdded before any real dialog exists; replaced by a new
	 * dialog each time a warning is shown.
	 */
	public InfoDialog infoDialog = new InfoDialog("Information", "");
	/**
	 * Maps view ids to views already found in the current view hierarchy; emptied in
	 * onDestroyView.
	 */
	public LinkedHashMap _$_findViewCache = new LinkedHashMap();

	@Override
	public void onModelItemClick(View view, Object item) {
		MerchantVO merchant = (MerchantVO)item;
		MainActivity mainActivity = this.getMainActivity();
		Intrinsics.checkNotNull(merchant);
		long id = merchant.getId();
		ReceiptFragment.referenceNo = "";
		ReceiptFragment.toAccountName = "";
		// The long id is narrowed to int, keeping only its low 32 bits; an id of 42 becomes a
		// topUpAmount of 42.
		ReceiptFragment.topUpAmount = (int)id;
		mainActivity.showFragment(new ReceiptFragment(), true, true);
	}

	@Override
	public void onItemClick(View view, Object item) {
		MerchantVO merchant = (MerchantVO)item;
		// StringBuilder.append writes a null name as the text null, so a null item shows a toast
		// reading null rather than failing.
		Toast.makeText((Context)this.getContext(), (CharSequence)new StringBuilder().append(merchant != null ? merchant.getName() : null).toString(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemTap(View view, Object item) {
		MerchantVO merchant = (MerchantVO)item;
		MainActivity mainActivity = this.getMainActivity();
		Intrinsics.checkNotNull(merchant);
		long id = merchant.getId();
		ReceiptFragment.referenceNo = "";
		ReceiptFragment.toAccountName = "";
		ReceiptFragment.topUpAmount = (int)id;
		mainActivity.showFragment(new ReceiptFragment(), true, true);
	}

	@Override
	public void onListItemClick(View view, Object item) {
		MerchantVO merchant = (MerchantVO)item;
		Toast.makeText((Context)this.getContext(), (CharSequence)new StringBuilder().append(merchant != null ? merchant.getName() : null).toString(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		// The host must be a MainActivity; any other host makes this cast throw
		// ClassCastException.
		this.activity = (MainActivity)context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		// Scoped to this fragment; setting view lets the view model reach this fragment's callback
		// methods.
		MerchantListViewModel viewModel = (new ViewModelProvider(this)).get(MerchantListViewModel.class);
		this.homeViewModel = viewModel;
		Intrinsics.checkNotNull(viewModel);
		viewModel.view = this;
		MultiTypeItemBinder binder = new MultiTypeItemBinder((MainActivity)this.getMainActivity(), this, 1);
		this.operatorAdapter = binder;
		RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.rvOperator);
		this.getMainActivity();
		// Operators scroll horizontally in a single row.
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getMainActivity(), LinearLayoutManager.HORIZONTAL, false));
		((RecyclerView)view.findViewById(R.id.rvOperator)).setAdapter(this.operatorAdapter);
		// The cast picks which listener interface the payment adapter calls, here
		// OnListItemListener, so its clicks reach onListItemClick.
		PaymentPagerAdapter paymentAdapter = new PaymentPagerAdapter((MainActivity)this.getMainActivity(), (ListModelAdapter.OnListItemListener)this);
		this.vpPaymentAdapter = paymentAdapter;
		((ViewPager)view.findViewById(R.id.vpPayment)).setAdapter(this.vpPaymentAdapter);
		SpringDotsIndicator dots = (SpringDotsIndicator)view.findViewById(R.id.dots_indicator_payment);
		ViewPager pager = (ViewPager)view.findViewById(R.id.vpPayment);
		Intrinsics.checkNotNullExpressionValue(pager, "view.vpPayment");
		// Each indicator follows its own pager; the same adapter, pager and indicator steps repeat
		// below for vouchers and car tickets.
		dots.setViewPager(pager);
		PaymentPagerAdapter voucherAdapter = new PaymentPagerAdapter((MainActivity)this.getMainActivity(), (TappableModelAdapter.OnItemTapListener)this);
		this.vpVoucherAdapter = voucherAdapter;
		((ViewPager)view.findViewById(R.id.vpVoucher)).setAdapter(this.vpVoucherAdapter);
		dots = (SpringDotsIndicator)view.findViewById(R.id.dots_indicator_voucher);
		pager = (ViewPager)view.findViewById(R.id.vpVoucher);
		Intrinsics.checkNotNullExpressionValue(pager, "view.vpVoucher");
		dots.setViewPager(pager);
		VoucherPagerAdapter carTicketAdapter = new VoucherPagerAdapter((MainActivity)this.getMainActivity(), this);
		this.vpCarTicketAdapter = carTicketAdapter;
		((ViewPager)view.findViewById(R.id.vpCarTicket)).setAdapter(this.vpCarTicketAdapter);
		dots = (SpringDotsIndicator)view.findViewById(R.id.dots_indicator_car_ticket);
		pager = (ViewPager)view.findViewById(R.id.vpCarTicket);
		Intrinsics.checkNotNullExpressionValue(pager, "view.vpCarTicket");
		dots.setViewPager(pager);
		// Starts the request before the fields below are filled; they are read later, when the
		// result is handled in showMerchantList. getView() is still null at this point, so
		// pullToRefresh finds no loading view to show on this first call.
		this.pullToRefresh();
		TextView textView = (TextView)view.findViewById(R.id.tv_mTopup);
		Intrinsics.checkNotNullExpressionValue(textView, "view.tv_mTopup");
		this.textViewTopup = textView;
		textView = (TextView)view.findViewById(R.id.tv_Payment);
		Intrinsics.checkNotNullExpressionValue(textView, "view.tv_Payment");
		this.textViewPayment = textView;
		textView = (TextView)view.findViewById(R.id.tvVoucher);
		Intrinsics.checkNotNullExpressionValue(textView, "view.tvVoucher");
		this.textViewVoucher = textView;
		textView = (TextView)view.findViewById(R.id.tvCarTicket);
		Intrinsics.checkNotNullExpressionValue(textView, "view.tvCarTicket");
		this.textViewCarTicket = textView;
		// These references let showMerchantList change visibility without looking views up again;
		// they keep pointing at this view hierarchy until the next onCreateView.
		ViewPager viewPager = (ViewPager)view.findViewById(R.id.vpPayment);
		Intrinsics.checkNotNullExpressionValue(viewPager, "view.vpPayment");
		this.vpPayment = viewPager;
		viewPager = (ViewPager)view.findViewById(R.id.vpCarTicket);
		Intrinsics.checkNotNullExpressionValue(viewPager, "view.vpCarTicket");
		this.vpCarTicket = viewPager;
		viewPager = (ViewPager)view.findViewById(R.id.vpVoucher);
		Intrinsics.checkNotNullExpressionValue(viewPager, "view.vpVoucher");
		this.vpVoucher = viewPager;
		dots = (SpringDotsIndicator)view.findViewById(R.id.dots_indicator_payment);
		Intrinsics.checkNotNullExpressionValue(dots, "view.dots_indicator_payment");
		this.dotsIndicatorPayment = dots;
		dots = (SpringDotsIndicator)view.findViewById(R.id.dots_indicator_voucher);
		Intrinsics.checkNotNullExpressionValue(dots, "view.dots_indicator_voucher");
		this.dotsIndicatorVoucher = dots;
		dots = (SpringDotsIndicator)view.findViewById(R.id.dots_indicator_car_ticket);
		Intrinsics.checkNotNullExpressionValue(dots, "view.dots_indicator_car_ticket");
		this.dotsIndicatorCarTicket = dots;
		((MaterialButton)view.findViewById(R.id.btnTryAgain)).setOnClickListener(new ScreenClickListener(23, this));
		return view;
	}

	@Override
	public void onSessionExpired(String message) {
		AppConstants.showMessage(this.getMainActivity(), message);
	}

	@Override
	public void showError(int code, String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		this.setEmptyState(true);
		// Code 500 replaces the given text with the localized no-connection message; any other
		// code shows the message as given, e.g. code 404 with Not found shows Not found.
		if (code == 500) {
			message = this.getString(R.string.str_no_connection);
			Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.str_no_connection)");
		}

		try {
			// No new dialog is created while the previous one is still added, so repeated errors
			// do not stack dialogs; setCancelable(false) keeps back presses and outside taps from
			// dismissing it.
			if (!this.infoDialog.isAdded()) {
				String title = this.getString(R.string.str_warning);
				Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_warning)");
				this.infoDialog = new InfoDialog(title, message);
				this.infoDialog.show(this.getChildFragmentManager(), "Dialog");
				this.infoDialog.setCancelable(false);
			}
		} catch (Exception e) {
			// failures while showing the warning dialog are ignored
		}
	}

	@Override
	public void showMerchantList(String message, MerchantDataVO merchantData) {
		if (merchantData.getMerchantList().size() > 0) {
			this.merchants.clear();
			if (merchantData.getMerchantList().size() > 0) {
				ArrayList merchantList = this.merchants;

				// Only section 0 feeds this.merchants; checkNotNull throws a NullPointerException
				// if any section's merchant list is null.
				List topups = ((MerchantListVO)merchantData.getMerchantList().get(0)).getMerchants();
				Intrinsics.checkNotNull(topups);
				merchantList.addAll(topups);
				List payments = ((MerchantListVO)merchantData.getMerchantList().get(1)).getMerchants();
				Intrinsics.checkNotNull(payments);
				// A section with merchants shows its pager and dots and hands the list to its
				// adapter; an empty section hides both with GONE so they take no space. The
				// voucher and car-ticket blocks below follow the same pattern.
				if (payments.size() > 0) {
					ViewPager paymentPager = this.vpPayment;

					if (paymentPager != null) {
						paymentPager.setVisibility(View.VISIBLE);
						View paymentDots = (View)this.dotsIndicatorPayment;
						if (paymentDots != null) {
							paymentDots.setVisibility(View.VISIBLE);
							PaymentPagerAdapter paymentAdapter = this.vpPaymentAdapter;
							List paymentItems;
							if (paymentAdapter != null) {
								paymentItems = ((MerchantListVO)merchantData.getMerchantList().get(1)).getMerchants();
								Intrinsics.checkNotNull(paymentItems);
								paymentAdapter.setItems(paymentItems);
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("vpPaymentAdapter");
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("dotsIndicatorPayment");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("vpPayment");
						throw null;
					}
				} else {
					ViewPager paymentPager = this.vpPayment;
					if (paymentPager != null) {
						paymentPager.setVisibility(View.GONE);
						View paymentDots = (View)this.dotsIndicatorPayment;
						if (paymentDots != null) {
							paymentDots.setVisibility(View.GONE);
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("dotsIndicatorPayment");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("vpPayment");
						throw null;
					}
				}

				List vouchers = ((MerchantListVO)merchantData.getMerchantList().get(2)).getMerchants();
				Intrinsics.checkNotNull(vouchers);
				if (vouchers.size() > 0) {
					ViewPager voucherPager = this.vpVoucher;
					if (voucherPager != null) {
						voucherPager.setVisibility(View.VISIBLE);
						View voucherDots = (View)this.dotsIndicatorVoucher;
						if (voucherDots != null) {
							voucherDots.setVisibility(View.VISIBLE);
							PaymentPagerAdapter voucherAdapter = this.vpVoucherAdapter;
							List voucherItems;
							if (voucherAdapter != null) {
								voucherItems = ((MerchantListVO)merchantData.getMerchantList().get(2)).getMerchants();
								Intrinsics.checkNotNull(voucherItems);
								voucherAdapter.setItems(voucherItems);
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("vpVoucherAdapter");
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("dotsIndicatorVoucher");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("vpVoucher");
						throw null;
					}
				} else {
					ViewPager voucherPager = this.vpVoucher;
					if (voucherPager != null) {
						voucherPager.setVisibility(View.GONE);
						View voucherDots = (View)this.dotsIndicatorVoucher;
						if (voucherDots != null) {
							voucherDots.setVisibility(View.GONE);
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("dotsIndicatorVoucher");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("vpVoucher");
						throw null;
					}
				}

				List carTickets = ((MerchantListVO)merchantData.getMerchantList().get(3)).getMerchants();
				Intrinsics.checkNotNull(carTickets);
				if (carTickets.size() > 0) {
					ViewPager carTicketPager = this.vpCarTicket;
					if (carTicketPager != null) {
						carTicketPager.setVisibility(View.VISIBLE);
						View carTicketDots = (View)this.dotsIndicatorCarTicket;
						if (carTicketDots != null) {
							carTicketDots.setVisibility(View.VISIBLE);
							VoucherPagerAdapter carTicketAdapter = this.vpCarTicketAdapter;
							if (carTicketAdapter != null) {
								List carTicketItems = ((MerchantListVO)merchantData.getMerchantList().get(3)).getMerchants();
								Intrinsics.checkNotNull(carTicketItems);
								// VoucherPagerAdapter takes its list by direct field assignment,
								// so notifyDataSetChanged is needed for the pager to rebuild its
								// pages.
								carTicketAdapter.items = carTicketItems;
								carTicketAdapter.notifyDataSetChanged();
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("vpCarTicketAdapter");
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("dotsIndicatorCarTicket");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("vpCarTicket");
						throw null;
					}
				} else {
					ViewPager carTicketPager = this.vpCarTicket;
					if (carTicketPager != null) {
						carTicketPager.setVisibility(View.GONE);
						View carTicketDots = (View)this.dotsIndicatorCarTicket;
						if (carTicketDots != null) {
							carTicketDots.setVisibility(View.GONE);
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("dotsIndicatorCarTicket");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("vpCarTicket");
						throw null;
					}
				}

				try {
					// Titles are set in order 0 to 3; an exception at one title skips the
					// remaining ones and leaves them with their previous text.
					TextView titleView = this.textViewTopup;
					if (titleView != null) {
						titleView.setText((CharSequence)((MerchantListVO)merchantData.getMerchantList().get(0)).getTitle());
						titleView = this.textViewPayment;
						if (titleView != null) {
							titleView.setText((CharSequence)((MerchantListVO)merchantData.getMerchantList().get(1)).getTitle());
							titleView = this.textViewVoucher;
							if (titleView != null) {
								titleView.setText((CharSequence)((MerchantListVO)merchantData.getMerchantList().get(2)).getTitle());
								titleView = this.textViewCarTicket;
								if (titleView != null) {
									titleView.setText((CharSequence)((MerchantListVO)merchantData.getMerchantList().get(3)).getTitle());
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("textViewCarTicket");
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("textViewVoucher");
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("textViewPayment");
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("textViewTopup");
					}
				} catch (Exception e) {
					// missing section titles are ignored
				}
			}

			// An empty section 0 leaves operatorAdapter with the items from the previous call
			// instead of clearing it.
			if (this.merchants.size() > 0) {
				ModelAdapter adapter = this.operatorAdapter;
				if (adapter != null) {
					adapter.setItems(this.merchants);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("operatorAdapter");
					throw null;
				}
			}
			// Reached whenever there are sections, even if all four are empty, so the empty view
			// is hidden in that case too.
			this.setEmptyState(false);
		} else {
			this.setEmptyState(true);
		}

	}

	/**
	 * Returns the activity stored by onAttach; calling it before onAttach throws
	 * UninitializedPropertyAccessException.
	 */
	public final MainActivity getMainActivity() {
		MainActivity mainActivity = this.activity;
		if (mainActivity != null) {
			return mainActivity;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("activity");
			throw null;
		}
	}

	/**
	 * Shows the loading view and queues the merchant-list call, which returns at once; the result
	 * goes to MerchantListByAgentCallback with homeViewModel. Needs an agent in UserSessionStore
	 * and homeViewModel already set, otherwise checkNotNull throws a NullPointerException.
	 */
	public void pullToRefresh() {
		View emptyView = (View)this._$_findCachedViewById(R.id.vpLoading);
		if (emptyView != null) {
			emptyView.setVisibility(View.VISIBLE);
		}

		UserAgentDataVO agent = UserSessionStore.getAgent();
		Intrinsics.checkNotNull(agent);
		// The agent id goes into the request body as a string and, as a Long, into the call's
		// first argument next to the session id.
		GetMerchantListByAgentRequest request = new GetMerchantListByAgentRequest(String.valueOf(agent.getAgentId()));
		MerchantListViewModel viewModel = this.homeViewModel;
		Intrinsics.checkNotNull(viewModel);
		Long id = (long) agent.getAgentId();
		ApiClient.getApiService(Boolean.FALSE).getMerchantList(id, agent.getSessionId(), request).enqueue(new MerchantListByAgentCallback(viewModel));
	}

	/**
	 * Always hides the loading view, then shows vpEmpty when isEmpty is true and hides it
	 * otherwise; views missing from the current hierarchy are skipped.
	 */
	public void setEmptyState(boolean isEmpty) {
		View v = (View)this._$_findCachedViewById(R.id.vpLoading);
		if (v != null) {
			// 8 is View.GONE.
			v.setVisibility(8);
		}

		if (isEmpty) {
			v = (View)this._$_findCachedViewById(R.id.vpEmpty);
			if (v != null) {
				v.setVisibility(View.VISIBLE);
			}
		} else {
			v = (View)this._$_findCachedViewById(R.id.vpEmpty);
			if (v != null) {
				v.setVisibility(View.GONE);
			}
		}

	}

	// Finds a view of the fragment's layout, remembering each one found
	public final View _$_findCachedViewById(int id) {
		// Misses are not cached, so an absent view is looked up again on the next call; before
		// onCreateView returns or after the view is destroyed, getView() is null and the result is
		// null.
		LinkedHashMap cache = this._$_findViewCache;
		View view = (View)cache.get(id);
		if (view == null) {
			View root = this.getView();
			if (root != null) {
				view = root.findViewById(id);
				if (view != null) {
					cache.put(id, view);
					return view;
				}
			}
			view = null;
		}
		return view;
	}

	@Override
	public final void clearViewCache() {
		this._$_findViewCache.clear();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after super.onDestroyView so the next view hierarchy never receives views cached
		// from the old one.
		this.clearViewCache();
	}

}
