/*
 * Serves two buttons of ProfileEditFragment. Its behaviour is fixed by the action given at
 * construction, and it writes results back into the fragment's fields.
 */
package app.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Action 0 takes a profile photo with the camera (asking for the camera permission first);
 * any other action takes the map's current centre as the profile location.
 */
class ActionClickListener(val fragment: ProfileEditFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                    // The photo comes back in the fragment's onActivityResult under
                    // cameraRequestCode. Without an output URI, the camera app returns only a
                    // small thumbnail.
                    fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), fragment.cameraRequestCode)
                } else {
                    // Granting the permission does not re-run this click; the fragment receives
                    // the outcome under cameraPermissionRequestCode.
                    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), fragment.cameraPermissionRequestCode)
                }
            }
            else -> {
                // If no map or camera position is available yet, the stored coordinates stay
                // unchanged; otherwise both are updated together.
                val target = fragment.googleMap?.cameraPosition?.target ?: return
                fragment.latitude = target.latitude
                fragment.longitude = target.longitude
            }
        }
    }
}
