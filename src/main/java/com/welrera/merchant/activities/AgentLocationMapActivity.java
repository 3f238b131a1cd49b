/*
 * Screen that shows an agent-location map fragment under a toolbar whose title comes from the
 * static title field. A caller sets title before starting the activity. onCreate reads it, sets
 * the toolbar's navigation listener and swaps an AgentLocationMapFragment into the
 * fl_agent_location container.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import app.profile.AgentLocationMapFragment;

public final class AgentLocationMapActivity extends DeviceBaseActivity {
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Static, so a value stays set between launches until it is overwritten; while it is null the
     * layout's own title text is left in place.
     */
    public static String title;

    /**
     * Looks each view up once and keeps it in viewCache under its id; a missing view returns null
     * and is not stored, so the next call searches again.
     */
    public final View getCachedView(int i) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // Closes the screen after the default back handling has run.
        super.onBackPressed();
        finish();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_agent_location);
        String str = title;
        if (str != null) {
            ((TextView) getCachedView(R.id.tv_webtitle)).setText(str);
        }
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new ScreenClickListener(1, this));
        AgentLocationMapFragment agentLocationMapFragment = new AgentLocationMapFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so the container ends up
        // with only this one map fragment.
        transaction.replace((int) R.id.fl_agent_location, agentLocationMapFragment);
        transaction.commit();
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager device) {}
}
