/*
 * Chooses a camera id through the android.hardware.Camera API: -1 when the device has no camera,
 * the requested id when it is in range, -1 when it is out of range, and otherwise the first
 * back-facing camera or 0 when none faces back.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraUtils {

    /**
     * With 2 cameras, a request of 3 returns -1 and a request of 1 returns 1; a request of -1 with
     * only camera 1 facing back returns 1.
     */
    public static int findCameraId(int requestedId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            final String TAG = "p6.a";
            Log.w(TAG, "No cameras!");
            return -1;
        }
        // Any negative id means no preference and starts the search for a back-facing camera.
        boolean explicitRequest = requestedId >= 0;
        if (explicitRequest) {
            // Out-of-range ids are rejected
            if (requestedId >= numberOfCameras) {
                requestedId = -1;
            }
        } else {
            // No preference: first back-facing camera, else camera 0
            requestedId = 0;
            // Stops at the first back-facing match, so with several back cameras the lowest id
            // wins.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    requestedId = i;
                    break;
                }
            }
        }
        return requestedId;
    }
}
