/*
 * Runs one of nine jobs chosen by type, casting target and argument to the types that job expects,
 * so a mismatched pair fails with ClassCastException. Type 0 finishes a sign-in attempt and 1 runs
 * a scheduled task. Type 2 wipes an app's stored measurement rows and rebuilds its metadata, and 3
 * stores a conditional user property. Types 4 and 6 handle a service disconnect and connect, and 5
 * sends app metadata to the service. Type 7 runs a task continuation, 8 calls a completion
 * listener, and the default branch calls a failure listener.
 */
package api.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AppContext;
import app.analytics.AppMeasurementHost;
import app.analytics.AppMetadata;
import app.analytics.AppSettings;
import app.analytics.CollectionConfig;
import app.analytics.ConditionalUserProperty;
import app.analytics.ConstantsHolder;
import app.analytics.DatabaseHelper;
import app.analytics.EventParcel;
import app.analytics.EventRecorder;
import app.analytics.HostDelegate;
import app.analytics.LogSanitizer;
import app.analytics.MeasurementLogger;
import app.analytics.MeasurementService;
import app.analytics.ScheduledTask;
import app.analytics.ServiceConnectionHelper;
import app.analytics.ServiceConnectionManager;
import app.analytics.ServiceContext;
import app.analytics.ServiceTask;
import app.analytics.UserAttributeParcel;
import app.config.AppConstants;
import com.google.android.gms.common.api.Scope;
import common.ConnectionResult;
import common.internal.IAccountAccessor;
import common.internal.Preconditions;
import common.internal.ResolveAccountResponse;
import common.wrappers.PackageInfoCache;
import common.wrappers.PackageInfoHelper;
import signin.internal.SignInResponse;
import tasks.CompleteCallbackHolder;
import tasks.Continuation;
import tasks.ContinuationRunnable;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.RuntimeExecutionException;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import java.util.ArrayList;
import java.util.Set;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run; any value outside 0 to 8 takes the failure-listener branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunner(int i10, Object obj, Object obj2) {
        this.type = i10;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i10 = this.type;
        // Case 1 reuses this as a flag for whether the task was still due.
        int i11 = 1;
        switch (i10) {
            case 0:
                ClientConnectionHelper clientConnectionHelper = (ClientConnectionHelper) this.target;
                SignInResponse signInResponse = (SignInResponse) this.argument;
                ConnectionResult connectionResult = signInResponse.connectionResult;
                // A status code of 0 takes the success path; any other code goes straight to
                // onFailure with that result.
                if (connectionResult.statusCode == 0) {
                    ResolveAccountResponse resolveAccountResponse = signInResponse.resolveAccountResponse;
                    // A successful sign-in must carry a resolve-account response; a null one fails
                    // the precondition check.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    ConnectionResult connectionResult2 = resolveAccountResponse.connectionResult;
                    // Sign-in can succeed while account resolution fails. That case is logged as a
                    // wtf with a stack, reported as a failure, and the client is disconnected
                    // before returning.
                    if (connectionResult2.statusCode != 0) {
                        String valueOf = String.valueOf(connectionResult2);
                        StringBuilder sb2 = new StringBuilder(valueOf.length() + 48);
                        sb2.append("Sign-in succeeded with resolve account failure: ");
                        sb2.append(valueOf);
                        Log.wtf("SignInCoordinator", sb2.toString(), new Exception());
                        ((GoogleApiManager.SignInCallbacks) clientConnectionHelper.listener).onFailure(connectionResult2);
                        clientConnectionHelper.signInClient.disconnect();
                        return;
                    }
                    ConnectionListener connectionListener = clientConnectionHelper.listener;
                    IBinder binder = resolveAccountResponse.accountAccessorBinder;
                    IAccountAccessor accountAccessor;
                    // Without a binder there is no accessor. A binder living in this process
                    // yields its local object, and otherwise a proxy forwards calls across the
                    // binder.
                    if (binder == null) {
                        accountAccessor = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof IAccountAccessor) {
                            accountAccessor = (IAccountAccessor) localInterface;
                        } else {
                            accountAccessor = new IAccountAccessor.Stub.Proxy(binder);
                        }
                    }
                    Set<Scope> scopes = clientConnectionHelper.scopes;
                    GoogleApiManager.SignInCallbacks signInCallbacks = (GoogleApiManager.SignInCallbacks) connectionListener;
                    // Success is reported only when both an accessor and scopes exist; otherwise
                    // the failure uses a ConnectionResult with code 4.
                    if (accountAccessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        signInCallbacks.onFailure(new ConnectionResult(4));
                    } else {
                        signInCallbacks.accountAccessor = accountAccessor;
                        signInCallbacks.scopes = scopes;
                        signInCallbacks.onSuccess();
                    }
                } else {
                    ((GoogleApiManager.SignInCallbacks) clientConnectionHelper.listener).onFailure(connectionResult);
                }
                // Each outcome that returns normally leaves the sign-in client disconnected,
                // either here or in the early return above.
                clientConnectionHelper.signInClient.disconnect();
                return;
            case 1:
                ((ServiceContext) this.argument).checkInitialized();
                // When enabled, this runner is handed to the scheduler; otherwise the task is run
                // in place.
                if (AppConstants.isEnabled()) {
                    ((ServiceContext) this.argument).getScheduler().schedule(this);
                } else {
                    // runAt is zeroed before the run, and the task runs only if runAt was
                    // non-zero. For example, a second runner for the same task finds 0 and does
                    // nothing.
                    if (((ScheduledTask) this.target).runAt == 0) {
                        i11 = 0;
                    }
                    ((ScheduledTask) this.target).runAt = 0L;
                    if (i11 != 0) {
                        ((ScheduledTask) this.target).run();
                    }
                }
                return;
            case 2:
                ((HostDelegate) this.target).host.checkReady();
                AppMeasurementHost appMeasurementHost = ((HostDelegate) this.target).host;
                AppMetadata appMetadata = (AppMetadata) this.argument;
                // The pending list is copied into pendingCopy before the reset begins.
                if (appMeasurementHost.pending != null) {
                    ArrayList arrayList = new ArrayList();
                    appMeasurementHost.pendingCopy = arrayList;
                    arrayList.addAll(appMeasurementHost.pending);
                }
                DatabaseHelper fetchDatabase = appMeasurementHost.getDatabase();
                String str = appMetadata.appId;
                // An empty app id fails here, before any row is deleted.
                Preconditions.checkNotEmpty(str);
                fetchDatabase.checkWritable();
                fetchDatabase.checkConnected();
                try {
                    SQLiteDatabase writableDatabase = fetchDatabase.getWritableDatabase();
                    String[] strArr = {str};
                    // Deletes the app's rows from nine tables and sums the counts. For example, 3
                    // events plus 1 app row give 4, and the warning is logged only when the sum is
                    // above 0.
                    int delete = writableDatabase.delete("apps", "app_id=?", strArr) + 0 + writableDatabase.delete("events", "app_id=?", strArr) + writableDatabase.delete("user_attributes", "app_id=?", strArr) + writableDatabase.delete("conditional_properties", "app_id=?", strArr) + writableDatabase.delete("raw_events", "app_id=?", strArr) + writableDatabase.delete("raw_events_metadata", "app_id=?", strArr) + writableDatabase.delete("queue", "app_id=?", strArr) + writableDatabase.delete("audience_filter_values", "app_id=?", strArr) + writableDatabase.delete("main_event_params", "app_id=?", strArr);
                    if (delete > 0) {
                        fetchDatabase.getLogger().warningLogger.log(str, delete, "Reset analytics data. app, records");
                    }
                } catch (SQLiteException e) {
                    fetchDatabase.getLogger().errorLogger.log(LogSanitizer.sanitize(str), e, "Error resetting analytics data. appId, error");
                }
                Context context = appMeasurementHost.serviceContext.context;
                String str2 = appMetadata.appId;
                String str3 = appMetadata.appName;
                boolean z10 = appMetadata.storeAppInfo;
                boolean z11 = appMetadata.adsEnabled;
                boolean z12 = appMetadata.limitedTracking;
                long j10 = appMetadata.durationMs;
                String str4 = appMetadata.extraData;
                // The label stays Unknown unless the package manager supplies a non-empty
                // application label.
                String str5 = "Unknown";
                AppMetadata appMetadata2 = null;
                PackageManager packageManager = context.getPackageManager();
                // Without a PackageManager no new metadata is built, so appMetadata2 stays null.
                if (packageManager == null) {
                    appMeasurementHost.serviceContext.getLogger().errorLogger.log("PackageManager is null, can not log app install information");
                } else {
                    String str6 = "Unknown";
                    try {
                        str6 = packageManager.getInstallerPackageName(str2);
                    } catch (IllegalArgumentException unused2) {
                        appMeasurementHost.serviceContext.getLogger().errorLogger.log(LogSanitizer.sanitize(str2), "Error retrieving installer package name. appId");
                    }
                    // A null installer is recorded as manual_install, and the one named store
                    // package is recorded as an empty string; other names pass through unchanged.
                    if (str6 == null) {
                        str6 = "manual_install";
                    } else if ("com.android.vending".equals(str6)) {
                        str6 = "";
                    }
                    try {
                        PackageInfo packageInfo = PackageInfoCache.getInstance(context).getPackageInfo(0, str2);
                        String str7;
                        int i12;
                        if (packageInfo != null) {
                            PackageInfoHelper packageManagerWrapper = PackageInfoCache.getInstance(context);
                            CharSequence applicationLabel = packageManagerWrapper.context.getPackageManager().getApplicationLabel(packageManagerWrapper.context.getPackageManager().getApplicationInfo(str2, 0));
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                str5 = applicationLabel.toString();
                            }
                            str7 = packageInfo.versionName;
                            i12 = packageInfo.versionCode;
                        } else {
                            // Missing package info records the version name as Unknown and the
                            // code as Integer.MIN_VALUE.
                            i12 = Integer.MIN_VALUE;
                            str7 = "Unknown";
                        }
                        AppSettings appSettings = appMeasurementHost.serviceContext.settings;
                        // The incoming duration is kept only when the setting is enabled for this
                        // app; otherwise it is 0.
                        long j11 = appSettings.isEnabled(str2, ConstantsHolder.DURATION_ENABLED) ? j10 : 0L;
                        long j12 = i12;
                        appMeasurementHost.serviceContext.settings.load();
                        appMetadata2 = new AppMetadata(str2, str3, str7, j12, str6, 16250L, appMeasurementHost.serviceContext.getPackageUtils().getInstallTime(context, str2), null, z10, false, "", 0L, j11, 0, z11, z12, false, str4, null, 0L, null);
                    } catch (PackageManager.NameNotFoundException unused3) {
                        appMeasurementHost.serviceContext.getLogger().errorLogger.log(LogSanitizer.sanitize(str2), str5, "Error retrieving newly installed package info. appId, appName");
                    }
                }
                // The flag is read from the incoming metadata, so storeAppMetadata gets
                // appMetadata2 as built, which is null when either branch above failed.
                if (appMetadata.storeAppInfo) {
                    appMeasurementHost.storeAppMetadata(appMetadata2);
                }
                return;
            case 3:
                EventRecorder internalAppMeasurement = (EventRecorder) this.target;
                Bundle bundle = (Bundle) this.argument;
                // Requires a started recorder on its worker thread; both are checked before the
                // bundle is read.
                internalAppMeasurement.ensureStarted();
                internalAppMeasurement.ensureWorkerThread();
                Preconditions.checkNotNull(bundle);
                // The bundle needs a non-empty name.
                Preconditions.checkNotEmpty(bundle.getString("name"));
                // With collection disabled nothing is stored, and only a verbose note is logged.
                if (!((CollectionConfig) internalAppMeasurement.config).isCollectionEnabled()) {
                    internalAppMeasurement.getLogger().verboseLogger.log("Conditional property not cleared since collection is disabled");
                    return;
                }
                // The user attribute carries only the name; its other fields are null or 0.
                UserAttributeParcel userAttributeParcel = new UserAttributeParcel(bundle.getString("name"), null, 0L, null);
                EventParcel createEvent;
                try {
                    createEvent = internalAppMeasurement.getEventManager().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), bundle.getString("origin"), bundle.getLong("creation_timestamp"));
                } catch (IllegalArgumentException unused5) {
                    return;
                }
                // Fields are copied from bundle keys, two slots are left null, and the expired
                // event built above is attached.
                ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(bundle.getString("app_id"), bundle.getString("origin"), userAttributeParcel, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), createEvent);
                internalAppMeasurement.getConditionalUserPropertyStore().addConditionalUserProperty(conditionalUserProperty);
                return;
            case 4:
                // Handles a lost connection: disconnect handling runs, the connection reference is
                // cleared, and then a type 2 ServiceTask is posted to the worker.
                ServiceConnectionManager.handleDisconnect((ServiceConnectionManager) this.target, (MeasurementLogger) this.argument, false);
                ((ServiceConnectionManager) this.target).connection = null;
                AppContext appContext = ((ServiceConnectionManager) this.target).getAppContext();
                appContext.checkInitialized();
                appContext.checkWorkerThread();
                appContext.runOnWorker(new ServiceTask(2, appContext, null));
                return;
            case 5:
                AppContext appContext2 = (AppContext) this.target;
                MeasurementService measurementService = appContext2.service;
                // Without a bound service the metadata is not sent, and an error is logged.
                if (measurementService == null) {
                    appContext2.getLogger().errorLogger.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // the service call may throw RemoteException without declaring it
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Pending work is flushed only after the upload returns; a RemoteException
                    // skips the flush and is logged.
                    measurementService.uploadBatches((AppMetadata) this.argument);
                    ((AppContext) this.target).flushPending();
                    return;
                } catch (RemoteException e) {
                    ((AppContext) this.target).getLogger().errorLogger.log(e, "Failed to send measurementEnabled to the service");
                    return;
                }
            case 6:
                // The helper's monitor is held so that clearing connecting and handing over the
                // service happen as one step.
                synchronized ((ServiceConnectionHelper) this.target) {
                    ((ServiceConnectionHelper) this.target).connecting = false;
                    // A context that is already connected keeps its service. Only a new connection
                    // installs this one, flushes pending work and finishes the connection.
                    if (!((ServiceConnectionHelper) this.target).appContext.isConnected()) {
                        ((ServiceConnectionHelper) this.target).appContext.getLogger().warningLogger.log("Connected to service");
                        AppContext appContext3 = ((ServiceConnectionHelper) this.target).appContext;
                        MeasurementService measurementService2 = (MeasurementService) this.argument;
                        appContext3.checkInitialized();
                        Preconditions.checkNotNull(measurementService2);
                        appContext3.service = measurementService2;
                        appContext3.flushPending();
                        appContext3.finishConnection();
                    }
                }
                return;
            case 7:
                Task then;
                try {
                    // Runs the continuation on the antecedent task; the continuation must return a
                    // new Task.
                    then = (Task) ((Continuation) ((ContinuationRunnable) this.target).continuation).then((Task) this.argument);
                } catch (RuntimeExecutionException e10) {
                    // A wrapped Exception fails the result with that cause. Any other cause,
                    // including null or an Error, fails it with the wrapper itself.
                    if (e10.getCause() instanceof Exception) {
                        ((TaskImpl) ((ContinuationRunnable) this.target).completionSource).setException((Exception) e10.getCause());
                        return;
                    } else {
                        ((TaskImpl) ((ContinuationRunnable) this.target).completionSource).setException(e10);
                        return;
                    }
                } catch (Exception e11) {
                    ((TaskImpl) ((ContinuationRunnable) this.target).completionSource).setException(e11);
                    return;
                }
                // A null Task fails the continuation with a NullPointerException instead of
                // chaining.
                if (then == null) {
                    ((ContinuationRunnable) this.target).fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The runner listens for success, failure and completion of the returned task on
                // the main-thread executor, so it hears every outcome.
                then.addOnSuccessListener(TaskExecutors.MAIN_THREAD, (ContinuationRunnable) this.target);
                then.addOnFailureListener(TaskExecutors.MAIN_THREAD, (ContinuationRunnable) this.target);
                then.addOnCompleteListener(TaskExecutors.MAIN_THREAD, (ContinuationRunnable) this.target);
                return;
            case 8:
                // The listener is read under the holder's lock, so a listener cleared under that
                // same lock is not called.
                synchronized (((CompleteCallbackHolder) this.target).lock) {
                    if (((CompleteCallbackHolder) this.target).listener != null) {
                        ((OnCompleteListener) ((CompleteCallbackHolder) this.target).listener).onComplete((Task) this.argument);
                    }
                }
                return;
            default:
                // Uses the same guard as case 8, but passes the task's exception to the failure
                // listener.
                synchronized (((CompleteCallbackHolder) this.target).lock) {
                    if (((CompleteCallbackHolder) this.target).listener != null) {
                        ((OnFailureListener) ((CompleteCallbackHolder) this.target).listener).onFailure(((Task) this.argument).getException());
                    }
                }
                return;
        }
    }
}
