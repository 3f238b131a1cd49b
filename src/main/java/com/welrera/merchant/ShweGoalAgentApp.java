/*
 * Application subclass that sets the process-wide locale before any resources are read and opens
 * the local stores of five singleton models when the process starts. attachBaseContext creates the
 * shared LocaleManager and wraps the base context in its locale. onConfigurationChanged applies
 * that locale again, so it depends on attachBaseContext having run first. onCreate stores the
 * application in the static instance field and then calls initDB on each model with the
 * application context.
 */
package com.welrera.merchant;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.welrera.merchant.mvp.models.BaseModel;
import com.welrera.merchant.mvp.models.impls.AgentLoginModelImpl;
import com.welrera.merchant.mvp.models.impls.AgentLogoutModelImpl;
import com.welrera.merchant.mvp.models.impls.CollectMoneyModelImpl;
import com.welrera.merchant.mvp.models.impls.MoneyTransferHistoryModelImpl;
import com.welrera.merchant.mvp.models.impls.TransferMoneyModelImpl;

import app.locale.LocaleManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShweGoalAgentApp extends Application {
    /**
     * Assigned in onCreate, so any read before the application is created gets null.
     */
    public static ShweGoalAgentApp instance;
    public static LocaleManager localizeManager;

    @Override
    public final void attachBaseContext(Context base) {
        // Fails at once on a null base context, because the LocaleManager is built from it.
        Intrinsics.checkNotNull(base);
        localizeManager = new LocaleManager(base);
        super.attachBaseContext(localizeManager.applyLocale(base));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (localizeManager != null) {
            localizeManager.applyLocale(this);
        } else {
            // Reached only if attachBaseContext never ran; the helper throws, and the throw null
            // that follows only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
            throw null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        
        instance = this;

        // Every model gets the application context, which outlives any activity, and the same
        // FALSE flag, in the order written here.
        BaseModel mAgentLoginModel = AgentLoginModelImpl.INSTANCE;
        Context applicationContext = getApplicationContext();
        mAgentLoginModel.initDB(applicationContext, Boolean.FALSE);

        BaseModel mAgentLogoutModel = AgentLogoutModelImpl.INSTANCE;
        Context applicationContext2 = getApplicationContext();
        mAgentLogoutModel.initDB(applicationContext2, Boolean.FALSE);

        BaseModel mMoneyTransferHistoryModel = MoneyTransferHistoryModelImpl.INSTANCE;
        Context applicationContext3 = getApplicationContext();
        mMoneyTransferHistoryModel.initDB(applicationContext3, Boolean.FALSE);

        BaseModel mTransferModel = TransferMoneyModelImpl.INSTANCE;
        Context applicationContext4 = getApplicationContext();
        mTransferModel.initDB(applicationContext4, Boolean.FALSE);

        BaseModel mCollectMoneyModel = CollectMoneyModelImpl.INSTANCE;
        Context applicationContext5 = getApplicationContext();
        mCollectMoneyModel.initDB(applicationContext5, Boolean.FALSE);
    }
}
