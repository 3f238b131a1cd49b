/*
 * Dexter multi-permission callback that ignores the result and only keeps the request moving when
 * a rationale would be shown.
 */
package app.helpers;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPermissionListener implements MultiplePermissionsListener {
    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A grant and a denial both lead to no action; only a null report throws.
        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Intrinsics.checkNotNullParameter(permissionToken, "token");
        // Resumes the request without showing any rationale.
        permissionToken.continuePermissionRequest();
    }
}
