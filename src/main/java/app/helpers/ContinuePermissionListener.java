/*
 * Dexter multi-permission callback that passes a fully granted result on to a host, and lets the
 * request go ahead when a rationale would be shown.
 */
package app.helpers;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import permission.PermissionHost;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour as ProceedPermissionListener: onPermissionsGranted runs only once every
 * permission is granted, and denial is silent.
 */
public final class ContinuePermissionListener implements MultiplePermissionsListener {
    public final PermissionHost host;

    public ContinuePermissionListener(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // checkNotNullParameter throws if Dexter passes a null report.
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            this.host.onPermissionsGranted();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // No rationale UI is shown: continuing the token resumes the pending request instead of
        // cancelling it, and the list of requests is not examined.
        permissionToken.continuePermissionRequest();
    }
}
