/*
 * Shows the dashboard screen: it inflates the layout, gets a DashboardViewModel scoped to this
 * fragment, and binds the view model's text LiveData to the single text view through a
 * CallbackDispatcher.
 */
package com.welrera.merchant.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welrera.merchant.R;

import dashboard.DashboardViewModel;

import java.util.LinkedHashMap;

import app.account.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragment extends Fragment {
    public static final int defaultIndex = 0;
    public DashboardViewModel dashboardViewModel;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes and each onCreateView call reuses it.
        ViewModel model = (new ViewModelProvider(this)).get(DashboardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "of(this).get(DashboardViewModel::class.java)");
        this.dashboardViewModel = (DashboardViewModel)model;
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        View found = root.findViewById(R.id.text_dashboard);
        Intrinsics.checkNotNullExpressionValue(found, "root.findViewById(R.id.text_dashboard)");
        TextView textView = (TextView)found;
        DashboardViewModel viewModel = this.dashboardViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashboardViewModel");
            throw null;
        } else {
            // Observing with the view's lifecycle owner rather than the fragment removes the
            // observer once the view is destroyed, so a recreated view does not add a second
            // observer to the same LiveData.
            viewModel.text.observe(getViewLifecycleOwner(), (CallbackDispatcher)(new CallbackDispatcher(1, textView)));
            return root;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache together with the view hierarchy it belongs to.
        this.viewCache.clear();
    }
}
