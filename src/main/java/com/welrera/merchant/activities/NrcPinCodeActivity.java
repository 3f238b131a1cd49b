/*
 * Collects the NRC region, township and status for the agent. Regions and statuses arrive in one
 * response after onCreate and fill two spinners. Picking a region requests that region's
 * townships, which fill the third spinner, and each selection stores the chosen id or code in a
 * field. The submit button's listener gets this activity, and a successful request clears the
 * agent's old-account first-login flag in the stored session before the screen closes. Every
 * failure ends in a warning dialog with the loading view hidden.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.NRCRegionsRefVO;
import com.welrera.merchant.data.vos.NRCStatusVO;
import com.welrera.merchant.data.vos.NRCTownshipRefVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.NRCTownshipByRegionRequest;
import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.NRCRegionResponse;
import com.welrera.merchant.network.responses.NRCTownshipResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import api.ApiClient;
import app.callback.NrcTownshipView;
import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.helpers.UserSessionStore;
import app.merchant.viewmodel.NrcRegionCallback;
import app.merchant.viewmodel.NrcTownshipViewModel;

/**
 * Asks an agent of an old account, on the first login, for the NRC and a new PIN code.
 */
public final class NrcPinCodeActivity extends DeviceBaseActivity implements NrcTownshipView {
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    public NrcTownshipViewModel viewModel;
    /**
     * Read once when the activity is created; when no agent is stored, township lookups are
     * skipped and the flag is not cleared.
     */
    public final UserAgentDataVO userAgentData = UserSessionStore.getAgent();
    /**
     * Stays 0 until the matching spinner makes a selection.
     */
    public long nrcRegionId;
    public long nrcTownshipId;
    public long nrcStatusCode;
    /**
     * Each list is kept in the same order as its spinner's adapter, so the listeners can index it
     * by position.
     */
    public final List<NRCRegionsRefVO> regions = new ArrayList<>();
    public final List<NRCTownshipRefVO> townships = new ArrayList<>();
    public final List<NRCStatusVO> statuses = new ArrayList<>();
    public InfoDialog warningDialog = new InfoDialog("Information", "");

    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nrc_pin_code);
        viewModel = new ViewModelProvider(this).get(NrcTownshipViewModel.class);
        viewModel.view = this;
        ((Spinner) findCachedView(R.id.spNrcState)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the region adapter selects position 0 and fires this listener, so the
                // first region's townships load without a tap.
                nrcRegionId = regions.get(position).getId();
                if (userAgentData != null) {
                    // Each region change requests a new township list, which replaces the old one
                    // in onTownshipSuccess.
                    viewModel.getNrcTownship((long) userAgentData.getAgentId(), userAgentData.getSessionId(), new NRCTownshipByRegionRequest(nrcRegionId));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((Spinner) findCachedView(R.id.spNrcTownship)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                nrcTownshipId = townships.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((Spinner) findCachedView(R.id.spNrcType)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The status code, not its position, is kept for the request.
                nrcStatusCode = statuses.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findCachedView(R.id.btn_submit).setOnClickListener(new ScreenClickListener(6, this));
        // The loading view stays until the regions arrive or fail.
        showLoading();
        ApiClient.getService(false).nrcRegion().enqueue(new NrcRegionCallback(viewModel));
    }

    public final void showLoading() {
        findCachedView(R.id.vp_Loading).setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        findCachedView(R.id.vp_Loading).setVisibility(View.GONE);
    }

    public final void showWarning(String message) {
        hideLoading();
        try {
            // At most one warning dialog is shown at a time; exceptions from showing it are
            // ignored and the message is lost.
            if (!warningDialog.isAdded()) {
                warningDialog = new InfoDialog(getString(R.string.str_warning), message);
                warningDialog.show(getSupportFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRegionSuccess(NRCRegionResponse response) {
        hideLoading();
        // Both lists are cleared first so a repeated response replaces them; missing data leaves
        // both spinners empty.
        regions.clear();
        statuses.clear();
        if (response.getData() != null) {
            if (response.getData().getNrcRegionsRef() != null) {
                regions.addAll(response.getData().getNrcRegionsRef());
            }
            if (response.getData().getNrcStatus() != null) {
                statuses.addAll(response.getData().getNrcStatus());
            }
        }
        List<String> regionNames = new ArrayList<>();
        for (NRCRegionsRefVO region : regions) {
            // The region code is shown as its label, turned into text with String.valueOf.
            regionNames.add(String.valueOf(region.getCode()));
        }
        List<String> statusNames = new ArrayList<>();
        for (NRCStatusVO status : statuses) {
            statusNames.add(status.getDesc());
        }
        ((Spinner) findCachedView(R.id.spNrcState)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, regionNames));
        ((Spinner) findCachedView(R.id.spNrcType)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, statusNames));
    }

    @Override
    public void onRegionFail(String message) {
        showWarning(message);
    }

    @Override
    public void onTownshipSuccess(NRCTownshipResponse response) {
        // Clearing first keeps positions aligned with the new adapter, whose first item fires the
        // township listener and sets nrcTownshipId.
        townships.clear();
        if (response.getData() != null && response.getData().getNrcTownshipsRef() != null) {
            townships.addAll(response.getData().getNrcTownshipsRef());
        }
        List<String> townshipNames = new ArrayList<>();
        for (NRCTownshipRefVO township : townships) {
            townshipNames.add(township.getCode());
        }
        ((Spinner) findCachedView(R.id.spNrcTownship)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, townshipNames));
    }

    @Override
    public void onTownshipFail(String message) {
        showWarning(message);
    }

    @Override
    public void onRequestSuccess(BaseResponse response) {
        hideLoading();
        // Setting the flag to 0 and saving it stops MainActivity from opening this screen again,
        // since it checks for 1.
        if (userAgentData != null) {
            userAgentData.setOldAccountFirstTimeLogin(0);
            UserSessionStore.saveAgent(userAgentData);
        }
        Toast.makeText(this, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onRequestFail(String message) {
        showWarning(message);
    }

    @Override
    public void onSessionExpired(String message) {
        // Session expiry only shows the message; the screen stays open.
        hideLoading();
        AppConstants.showMessage(this, message);
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
