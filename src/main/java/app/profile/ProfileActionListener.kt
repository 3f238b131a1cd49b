/*
 * ProfileActionListener handles clicks on the profile edit screen, turning the fragment from
 * read-only into editable and then sending the edits to the server. For SAVE_EDIT, the edit
 * button's current label decides which step runs: one click unlocks the fields and relabels the
 * button "save", and the next click gathers the form and stored profile values into a
 * ProfileEditVO and enqueues the update request. Any other action value simply triggers the host
 * activity's back navigation.
 */
package app.profile

import android.view.View
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.ProfileEditVO
import app.merchant.viewmodel.ValidationSuccessCallback
import api.ApiClient
import app.helpers.UserSessionStore

/**
 * action is fixed when the listener is built; only SAVE_EDIT selects the edit/save behaviour, and
 * any other Int falls to the back-navigation branch.
 */
class ProfileActionListener(val fragment: ProfileEditFragment, val action: Int) : View.OnClickListener {
    companion object {
        const val SAVE_EDIT = 0
    }

    override fun onClick(v: View?) {
        when (action) {
            SAVE_EDIT -> {
                // The button's visible text is the only edit/save state: when it reads "edit",
                // this branch unlocks the form and relabels it "save", so the following click goes
                // to the save branch.
                if (fragment.editButton.text == fragment.getString(R.string.str_edit)) {
                    //edit button
                    fragment.apply {
                        stateSpinner.isEnabled = true
                        citySpinner.isEnabled = true
                        townshipSpinner.isEnabled = true
                        printerSpinner.isEnabled = true
                        nameEdit.isEnabled = true
                        // Disable phone and login ID in edit mode
                        phoneEdit.isEnabled = false
                        loginIdEdit.isEnabled = false
                        nrcInputEdit.isEnabled = false
                        shopNameEdit.isEnabled = true
                        emailEdit.isEnabled = true
                        // The area-code field follows the fragment's pinCodeEnabled flag rather than
                        // being unlocked unconditionally like the other editable fields.
                        pinCodeEdit.isEnabled = pinCodeEnabled
                        addressEdit.isEnabled = true
                        mapUpdateButton.visibility = View.GONE  // Hide in edit mode
                        nameEdit.requestFocus()
                        // Puts the cursor after the existing name; let skips this when the text is
                        // null.
                        nameEdit.text?.let { nameEdit.setSelection(it.length) }
                        val inputManager = hostActivity.getSystemService(
                            android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                        // Asks the input method manager to show the keyboard with the forced flag,
                        // since focus was moved in code rather than by a tap.
                        inputManager.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_FORCED,
                            android.view.inputmethod.InputMethodManager.HIDE_IMPLICIT_ONLY)
                        // Show camera buttons
                        cameraButton.visibility = View.VISIBLE
                        galleryButton.visibility = View.VISIBLE
                        cancelButton.visibility = View.VISIBLE
                        // Toggle to save button
                        editButton.text = getString(R.string.str_save)
                        editButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_black_24dp, 0)
                    }
                } else {
                    //save button
                    val userAgentData = UserSessionStore.getUserAgentData()!!

                    val agentId = userAgentData.agentId
                    val nameNew = fragment.nameEdit.text.toString()
                    val phoneNew = fragment.phoneEdit.text.toString()
                    val shopNameNew = fragment.shopNameEdit.text.toString()
                    val pinCodeNew = fragment.pinCodeEdit.text.toString()
                    val emailNew = fragment.emailEdit.text.toString()
                    val addressNew = fragment.addressEdit.text.toString()
                    val profileImage = fragment.imageBase64.toString()

                    // profile, and its stateId below, must be non-null here, otherwise the !!
                    // calls throw before any request is made.
                    val addressType = fragment.profile!!.printerType
                    // Longitude is sent as coordY and latitude as coordX.
                    val coordY = fragment.longitude
                    val coordX = fragment.latitude
                    val cityId = fragment.profile!!.stateId!!.toLong()
                    val areaId = 0L
                    val parcelLockerId = 0L
                    val nrcRefRegion = fragment.profile!!.nrcRefRegionId
                    val nrcRefTownshipId = fragment.profile!!.nrcRefTownshipId
                    val nrcRefStatusCode = fragment.profile!!.nrcRefStatusCode
                    val nrcRefNumber = fragment.profile!!.nrcRefNumber

                    // Arguments are positional, so their order must match ProfileEditVO's
                    // constructor parameters exactly.
                    val profileEdit = ProfileEditVO(agentId, nameNew, phoneNew, shopNameNew, pinCodeNew,
                            emailNew, addressType, profileImage, addressNew, 0, coordX, coordY, cityId, areaId, parcelLockerId,
                            nrcRefRegion, nrcRefTownshipId, nrcRefStatusCode, nrcRefNumber)

                    val profileViewModel = fragment.profileViewModel!!
                    // The call is asynchronous: ValidationSuccessCallback receives the response
                    // and passes it to the view model, while the lines below run at once, before
                    // any reply arrives.
                    ApiClient.getApiService().updateProfileData(
                        agentId.toLong(), userAgentData.sessionId, profileEdit)
                        .enqueue(ValidationSuccessCallback(profileViewModel))

                    fragment.hideCameraButtons()
                    // The loading view is shown and both buttons are disabled until the response
                    // is handled, so a second save cannot be started while this one is pending.
                    fragment.loadingView.visibility = View.VISIBLE
                    fragment.editButton.isEnabled = false
                    fragment.cancelButton.isEnabled = false
                }
            }
            else -> {
                // Any action other than SAVE_EDIT leaves the screen.
                fragment.hostActivity.onBackPressed()
            }
        }
    }
}
