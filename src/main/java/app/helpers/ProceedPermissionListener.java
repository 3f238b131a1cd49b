/*
 * Bridges Dexter's multi-permission results to a PermissionHost and never pauses for a rationale.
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
 * Calls onPermissionsGranted only when all requested permissions are granted; partial or full
 * denial gives no callback at all.
 */
public final class ProceedPermissionListener implements MultiplePermissionsListener {
    public final PermissionHost host;

    /**
     * The host is held for the lifetime of the listener and is called from Dexter's result
     * callback.
     */
    public ProceedPermissionListener(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The host has to do all follow-up work in this call, since nothing else calls it.
            this.host.onPermissionsGranted();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // continuePermissionRequest resumes the request at once; the list of pending requests is
        // not inspected, so every permission is handled the same way.
        permissionToken.continuePermissionRequest();
    }
}
