/*
 * Shows a form for editing one existing contact. onCreate wires the view model to this screen and
 * fetches the contact whose id is in the companion contactId. The response fills the name, phone
 * and image in showAddContact. A photo picked from the gallery or taken with the camera comes back
 * through onActivityResult, which stores it as Base64 JPEG text in imageBase64 and previews it.
 * Result callbacks swap the loading view back to the form and show at most one dialog of each
 * kind; a success also reloads the contact.
 */
package com.welrera.merchant.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import api.ApiClient
import app.click.ClickActionListener
import app.click.ClickDispatcher
import app.click.DeviceBaseActivity
import app.click.ScreenClickListener
import app.click.UpdateContactClickListener
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.UserAgentDataVO
import com.welrera.merchant.network.requests.ContactIdRequest
import com.welrera.merchant.network.responses.AddContactResponse
import app.config.AppConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.centerm.smartpos.aidl.sys.AidlDeviceManager
import app.dialog.InfoDialog
import app.helpers.UserSessionStore
import app.merchant.viewmodel.AddContactCallback2
import app.merchant.viewmodel.AddContactViewModel
import app.callback.AddContactView
import java.io.ByteArrayOutputStream
import java.io.IOException

class UpdateContactActivity : DeviceBaseActivity(), AddContactView {

    /**
     * Shared by every instance and read by loadContact from onCreate, so it must be set before
     * this screen starts; it stays 0 if never set.
     */
    companion object {
        @JvmField
        var contactId : Int = 0
    }

    /**
     * Assigned in onCreate before the first loadContact, which hands it to the network callback.
     */
    lateinit var updateViewModel : AddContactViewModel

    /**
     * Read once when the activity is constructed; loadContact dereferences it with !!, so it
     * throws there if there is no session.
     */
    @JvmField
    val userAgentData: UserAgentDataVO? = UserSessionStore.getUserAgentData()
    /**
     * Placeholder instances that are replaced each time a dialog is shown, so isAdded checks only
     * the most recent one.
     */
    private var warningDialog: InfoDialog = InfoDialog("Information", "")
    private var successDialog: InfoDialog = InfoDialog("Information", "")

    /**
     * Request codes that onRequestPermissionsResult and onActivityResult match against.
     */
    @JvmField
    val cameraPermissionCode = 100
    @JvmField
    val galleryRequestCode = 1
    @JvmField
    val cameraRequestCode = 2
    private val viewCache = HashMap<Int, View>()
    /**
     * Stays empty until a photo is picked, then holds the most recent pick.
     */
    @JvmField
    var imageBase64: String = ""

    override fun showError(message: String) {
        showContent()
        showWarningDialog(message)
    }

    fun showValidationError(message: String) {
        showContent()
        showWarningDialog(message)
    }

    override fun showSuccess(response: AddContactResponse) {
        showContent()
        // A null message throws here, before either the dialog or the reload.
        val msg = response.message!!
        // Any exception while creating or showing the dialog is swallowed, so loadContact still
        // runs afterwards.
        try {
            if(!successDialog.isAdded){
                successDialog = InfoDialog(getString(R.string.str_success_title), msg)
                successDialog.show(supportFragmentManager, "Dialog")
                successDialog.isCancelable = true
            }
        }catch (ex: Exception) {

        }
        // Reloads the saved contact from the server, which hides the form again until that
        // response arrives.
        loadContact()
    }

    override fun showMessage(msg: String) {
        showContent()
        AppConstants.showToast(this, msg)
    }

    private fun showContent() {
        findCachedView(R.id.vp_Loading)!!.visibility = View.GONE
        findCachedView(R.id.cl_addContactView)!!.visibility = View.VISIBLE
    }

    /**
     * Caches only views that were found, so an id with no view is looked up again on every call.
     */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * Hides the form behind the loading view until the callback reaches showAddContact or showError,
     * which call showContent.
     */
    private fun loadContact() {
        val request = ContactIdRequest(contactId)
        // enqueue returns at once and the response comes later, so the visibility switch below
        // runs before any callback can call showContent.
        ApiClient.getApiService(false)
            .viewContact(userAgentData!!.agentId.toLong(), userAgentData.sessionId, request)
            .enqueue(AddContactCallback2(updateViewModel))
        findCachedView(R.id.vp_Loading)!!.visibility = View.VISIBLE
        findCachedView(R.id.cl_addContactView)!!.visibility = View.GONE
    }

    private fun showWarningDialog(message: String) {
        try {
            // Same single-dialog rule as the success dialog, but this one is created with
            // isCancelable false instead of true.
            if(!warningDialog.isAdded){
                warningDialog = InfoDialog(getString(R.string.str_warning), message)
                warningDialog.show(supportFragmentManager, "Dialog")
                warningDialog.isCancelable = false
            }
        }catch (ex: Exception) {

        }
    }

    override fun onDeviceManagerReady(deviceManager: AidlDeviceManager) {
        // Nothing to do on this screen.
    }

    override fun showAddContact(response: AddContactResponse) {
        showContent()
        val contact = response.data
        // With no data the fields keep their current text, but the form is still shown.
        if(contact != null){
            findViewById<EditText>(R.id.et_name).setText(contact.contactName)
            findViewById<EditText>(R.id.et_phone).setText(contact.contactPhone)
            Glide.with(this).load(contact.contactImage)
                .error(R.drawable.ic_contact_person)
                .placeholder(R.drawable.ic_contact_person)
                .into(findViewById<ImageView>(R.id.imgProfile))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so only a missing Intent skips the gallery branch.
        if (requestCode == galleryRequestCode) {
            if (data != null) {
                val uri = data.data

                try {
                    // If loading the image throws an IOException, the stack trace is printed and
                    // both imageBase64 and the preview keep their previous values.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                    val baos = ByteArrayOutputStream()
                    // Compress image to lower quality scale 1 - 100
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, baos)

                    // The stored Base64 uses a separate quality-100 encoding, and Base64.DEFAULT
                    // puts line breaks into the text.
                    val out = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    val decoded = out.toByteArray()
                    imageBase64 = Base64.encodeToString(decoded, Base64.DEFAULT)

                    Glide.with(applicationContext)
                        .load(bitmap)
                        .apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.ic_profile)
                        .into(findViewById<ImageView>(R.id.imgProfile))
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        } else if (requestCode == cameraRequestCode) {
            // The capture Intent carries no output location, so the image arrives only as a Bitmap
            // extra named "data"; without it nothing changes.
            if (data != null && data.hasExtra("data")) {
                // The cast throws if the extra is not a Bitmap.
                val bitmap = data.extras!!.get("data") as Bitmap


                val baos = ByteArrayOutputStream()
                // Compress image to lower quality scale 1 - 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)

                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                val decoded = out.toByteArray()
                imageBase64 = Base64.encodeToString(decoded, Base64.DEFAULT)

                try {
                    Glide.with(applicationContext)
                        .load(bitmap)
                        .apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.ic_profile)
                        .into(findViewById<ImageView>(R.id.imgProfile))
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_contact)

        // The view model must exist before loadContact, which passes it to the callback.
        updateViewModel = ViewModelProvider(this).get(AddContactViewModel::class.java)
        updateViewModel.view = this

        loadContact()

        // The toolbar navigation and the save button share one listener class and differ only by
        // the int passed with this activity.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(UpdateContactClickListener(this, 0))

        findViewById<View>(R.id.camera_btn).setOnClickListener(ScreenClickListener(11, this))

        findViewById<View>(R.id.gallery_btn).setOnClickListener(
            ClickActionListener(
                9,
                this
            )
        )

        findViewById<View>(R.id.btCancel).setOnClickListener(ClickDispatcher(10, this))

        findViewById<View>(R.id.btSave).setOnClickListener(UpdateContactClickListener(this, 1))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera permission request is handled, and only the first grant result is
        // checked; an empty result counts as a denial.
        if (requestCode == cameraPermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The photo returns to onActivityResult under cameraRequestCode.
                startActivityForResult(takePictureIntent, cameraRequestCode)
            } else {
                Toast.makeText(applicationContext, "camera permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

}
