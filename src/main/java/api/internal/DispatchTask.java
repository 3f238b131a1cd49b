/*
 * Runs one of five deferred measurement jobs picked by kind. Kind 1 asks the Install Referrer
 * service for this package's referrer, checks the reply, and logs at most one _cmp campaign event
 * per install timestamp. It then unbinds the service connection. Kinds 2 and 3 apply a conditional
 * user property or a user attribute, with app metadata, once the service is ready. The upload-job
 * constructor sets kind 4, which reaches the default branch: it logs, then tells the job service
 * to finish the job.
 */
package api.internal;

import app.config.InstallReferrerService;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import app.analytics.MeasurementRuntime;
import app.analytics.MeasurementBinder;
import app.analytics.ConditionalUserProperty;
import app.analytics.MeasurementLog;
import app.analytics.UploadJobHelper;
import app.analytics.UploadJobCallbacks;
import app.analytics.InstallReferrerClient;
import app.analytics.UserAttributeParcel;
import app.analytics.AppMetadata;

import core.RuntimeRef;

import stats.ServiceBinder;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: the first argument goes into third, and the
     * next two go into first and second.
     */
    public DispatchTask(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 falls through to the default branch, where helper, log and params are read back from
     * these three slots.
     */
    public DispatchTask(UploadJobHelper helper, MeasurementLog log, JobParameters params) {
        this.kind = 4;
        this.first = helper;
        this.second = log;
        this.third = params;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Holds the referrer reply. It stays null when the service is missing, returns null or
        // throws, and a null reply skips the whole campaign block.
        BaseBundle response = null;
        switch (kind) {
            case 0:
                Object task = this.third;
                // Nothing is called on the fragment except getClass.
                LifecycleFragment fragment = (LifecycleFragment) task;
                ((LifecycleFragment)task).getClass();
                fragment.getClass();
                ((LifecycleFragment)task).getClass();
                ((LifecycleFragment)task).getClass();
                ((LifecycleFragment)task).getClass();
                break;
            case 1:
                String packageName = ((InstallReferrerClient)this.third).packageName;
                RuntimeRef runtimeRef = ((InstallReferrerClient)this.third).runtimeRef;
                InstallReferrerService service = (InstallReferrerService)this.first;
                ServiceConnection serviceConnection = (ServiceConnection)this.second;
                MeasurementRuntime runtime = (MeasurementRuntime)runtimeRef.value;
                // This case must run on the measurement worker thread. The check is repeated
                // before the reply is processed.
                runtime.scheduler().checkOnWorkerThread();
                if (service == null) {
                    ((MeasurementRuntime)runtimeRef.value).log().internalError.log("Attempting to use Install Referrer Service while it is not initialized");
                } else {
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        BaseBundle result = service.getInstallReferrer(request);
                        if (result == null) {
                            ((MeasurementRuntime)runtimeRef.value).log().error.log("Install Referrer Service returned a null response");
                        } else {
                            response = result;
                        }
                    }
                    catch (Exception ex) {
                        ((MeasurementRuntime)runtimeRef.value).log().error.logValue(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                }
                ((MeasurementRuntime)runtimeRef.value).scheduler().checkOnWorkerThread();
                campaign: {
                    if (response != null) {
                        // The reply gives seconds, and a missing key reads as 0. For example, 1200
                        // seconds becomes 1200000 milliseconds.
                        final long installBeginMillis = response.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
                        // A zero install time counts as missing, so no campaign is logged.
                        if (installBeginMillis == 0L) {
                            ((MeasurementRuntime)runtimeRef.value).log().error.log("Service response is missing Install Referrer install timestamp");
                        }
                        else {
                            final String referrer = response.getString("install_referrer");
                            if (referrer != null && !referrer.isEmpty()) {
                                ((MeasurementRuntime)runtimeRef.value).log().verbose.logValue(referrer, "InstallReferrer API result");
                                // The referrer is prefixed with "?" so that Uri.parse reads it as
                                // a query string. For example, "a=b" becomes "?a=b".
                                Bundle campaignParams = ((MeasurementRuntime)runtimeRef.value).utils().parseCampaignParams(Uri.parse((referrer.length() != 0) ? "?".concat(referrer) : new String("?")));
                                if (campaignParams == null) {
                                    ((MeasurementRuntime)runtimeRef.value).log().error.log("No campaign params defined in install referrer result");
                                }
                                else {
                                    final String medium = campaignParams.getString("medium");
                                    // Only paid campaigns carry a click timestamp
                                    final boolean isPaidCampaign = medium != null
                                            && !"(not set)".equalsIgnoreCase(medium)
                                            && !"organic".equalsIgnoreCase(medium);
                                    // A medium other than "(not set)" or "organic", compared
                                    // without regard to case, requires a click timestamp. If that
                                    // timestamp is missing, an error is logged and nothing is
                                    // recorded.
                                    if (isPaidCampaign) {
                                        final long clickMillis = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
                                        if (clickMillis == 0L) {
                                            ((MeasurementRuntime)runtimeRef.value).log().error.log("Install Referrer is missing click timestamp for ad campaign");
                                            // Leaves the labeled block without logging the event,
                                            // but execution still reaches the unbind below.
                                            break campaign;
                                        }
                                        // Stored in milliseconds, the same unit as the install
                                        // time.
                                        campaignParams.putLong("click_timestamp", clickMillis);
                                    }
                                    // The install time serves as a duplicate check. A reply whose
                                    // install time equals the last logged one is skipped, so
                                    // repeated replies log _cmp only once.
                                    if (installBeginMillis == ((MeasurementRuntime)runtimeRef.value).preferences().installReferrerTimestamp.get()) {
                                        ((MeasurementRuntime)runtimeRef.value).getClass();
                                        ((MeasurementRuntime)runtimeRef.value).log().verbose.log("Campaign has already been logged");
                                    }
                                    else {
                                        ((MeasurementRuntime)runtimeRef.value).preferences().installReferrerTimestamp.set(installBeginMillis);
                                        ((MeasurementRuntime)runtimeRef.value).getClass();
                                        ((MeasurementRuntime)runtimeRef.value).log().verbose.logValue("referrer API", "Logging Install Referrer campaign from sdk with ");
                                        // Marks the campaign's source before it is logged as an
                                        // "auto" _cmp event.
                                        campaignParams.putString("_cis", "referrer API");
                                        ((MeasurementRuntime)runtimeRef.value).eventLogger().logEvent("auto", "_cmp", campaignParams);
                                    }
                                }
                            }
                            else {
                                ((MeasurementRuntime)runtimeRef.value).log().error.log("No referrer defined in install referrer response");
                            }
                        }
                    }
                }
                // Errors in this case leave the labeled block instead of returning, so this point
                // is reached after each logged error as well as after success.
                if (serviceConnection != null) {
                    ServiceBinder.getInstance().unbind(((MeasurementRuntime)runtimeRef.value).context, serviceConnection);
                }
                break;
            // The service must be made ready before the property, carried in first, is applied
            // with the metadata in second.
            case 2:
                ((MeasurementBinder)this.third).service.ensureReady();
                ((MeasurementBinder)this.third).service.applyConditionalUserProperty((ConditionalUserProperty)this.first, (AppMetadata)this.second);
                break;
            // Same order as kind 2, but the value applied is a user attribute.
            case 3:
                ((MeasurementBinder)this.third).service.ensureReady();
                ((MeasurementBinder)this.third).service.applyUserAttribute((UserAttributeParcel)this.first, (AppMetadata)this.second);
                break;
            default:
                // Fields set by the upload-job constructor.
                UploadJobHelper helper = (UploadJobHelper)this.first;
                MeasurementLog log = (MeasurementLog)this.second;
                JobParameters params = (JobParameters)this.third;
                helper.getClass();
                log.verbose.log("AppMeasurementJobService processed last upload request.");
                ((UploadJobCallbacks)(Context)helper.context).finishJob(params);
                break;
        }
    }
}
