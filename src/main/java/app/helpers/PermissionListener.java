/*
 * Dexter multi-permission callback that notifies its host only when every requested permission was
 * granted, and resumes any request that would otherwise wait on a rationale.
 */
package app.helpers;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import permission.PermissionHost;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionListener implements MultiplePermissionsListener {
    public final PermissionHost host;

    public PermissionListener(PermissionHost permissionHost) {
        this.host = permissionHost;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
        // If any permission is denied, the host call is skipped, and no other callback reports the
        // denial.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            this.host.onPermissionsGranted();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Continuing the token lets the system prompt appear without any custom rationale UI.
        permissionToken.continuePermissionRequest();
    }
}
