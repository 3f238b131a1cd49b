package com.welrera.merchant.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Toast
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
import device.DeviceManager
import app.dialog.InfoDialog
import j2.e_2
import kotlinx.android.synthetic.main.activity_update_contact.*
import n1.c_2
import session.UserSessionStore
import app.merchant.viewmodel.AddContactCallback2
import viewmodel.AddContactViewMoel
import views.AddContactView
import java.io.ByteArrayOutputStream
import java.io.IOException

class UpdateContactActivity : DeviceBaseActivity(), AddContactView {

    companion object {
        /**
         * Shared by every instance and read by loadContact; it must be set before this screen
         * starts, otherwise contact 0 is requested.
         */
        var contactId : Int = 0
    }

    private lateinit var mUpdateViewModel : AddContactViewMoel

    /**
     * Read once when the activity is constructed; loadContact dereferences it with !!, so a
     * missing session throws there.
     */
    private val userAgentData: UserAgentDataVO? = UserSessionStore.getUserAgentData()
    private var warningDialog: InfoDialog = InfoDialog("Information", "")
    private var successDialog: InfoDialog = InfoDialog("Information", "")

    private val cameraRequestCode = 100
    private val galleryRequestCode = 1
    private val captureRequestCode = 2
    /**
     * Stays empty until an image is picked or captured; each new image replaces it.
     */
    private var imageBase64: String = ""

    override fun showError(message: String) {
        showContent()
        showWarningDialog(message)
    }

    override fun showValidationError(message: String) {
        showContent()
        showWarningDialog(message)
    }

    override fun onAddContactSuccess(response: AddContactResponse) {
        showContent()
        // Throws if the server sends a success without a message, so the dialog and the reload are
        // both skipped.
        val msg = response.message!!
        try {
            // Only one success dialog is shown at a time; while one is up, later messages are
            // dropped. Failures while showing are ignored.
            if(!successDialog.U1()){
                successDialog = InfoDialog(getString(R.string.str_success_title), msg)
                successDialog.I2(Z1(), "Dialog")
                successDialog.H2(true)
            }
        }catch (ex: Exception) {

        }
        // Reloads the contact after a save so the form reflects what the server now holds.
        loadContact()
    }

    override fun showToast(msg: String) {
        showContent()
        AppConstants.showToast(this, msg)
    }

    private fun showContent() {
        vp_Loading.visibility = View.GONE
        cl_addContactView.visibility = View.VISIBLE
    }

    /**
     * Hides the form behind the loading view until the callback reaches showContact or showError,
     * which call showContent.
     */
    private fun loadContact() {
        val request = ContactIdRequest(contactId)
        ApiClient.getApiService(false)
            .viewContact(userAgentData!!.agentId, userAgentData.sessionId, request)
            .enqueue(AddContactCallback2(mUpdateViewModel))
        vp_Loading.visibility = View.VISIBLE
        cl_addContactView.visibility = View.GONE
    }

    private fun showWarningDialog(message: String) {
        try {
            // Same single-dialog rule as the success dialog, but this one is created with
            // H2(false) instead of true.
            if(!warningDialog.U1()){
                warningDialog = InfoDialog(getString(R.string.str_warning), message)
                warningDialog.I2(Z1(), "Dialog")
                warningDialog.H2(false)
            }
        }catch (ex: Exception) {

        }
    }

    override fun onDeviceManagerReady(deviceManager: DeviceManager) {
        // Nothing to do on this screen.
    }

    override fun showContact(response: AddContactResponse) {
        showContent()
        val contact = response.data
        // A response with no data leaves the fields as they were and only removes the loading
        // state.
        if(contact != null){
            et_name.setText(contact.contactName)
            et_phone.setText(contact.contactPhone)
            c_2.c(this).g(this).n(contact.contactImage)
                .f(R.drawable.ic_contact_person)
                .j(R.drawable.ic_contact_person)
                .y(imgProfile)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent means the pick was cancelled; the previous image and imageBase64 are kept.
        if (requestCode == galleryRequestCode) {
            if (data != null) {
                val uri = data.data

                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                    val baos = ByteArrayOutputStream()
                    // Compress image to lower quality scale 1 - 100
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, baos)

                    val out = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    val decoded = out.toByteArray()
                    // The base64 text comes from the quality-100 JPEG, so its size follows the
                    // source bitmap rather than the 50 setting.
                    imageBase64 = Base64.encodeToString(decoded, Base64.DEFAULT)

                    c_2.e(applicationContext)
                        .m(bitmap)
                        .w(e_2.w())
                        .f(R.drawable.ic_profile)
                        .y(imgProfile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        } else if (requestCode == captureRequestCode) {
            // ACTION_IMAGE_CAPTURE without an output URI returns only a small thumbnail in the
            // "data" extra, and that thumbnail is what gets encoded.
            if (data != null && data.hasExtra("data")) {
                val bitmap = data.extras!!.get("data") as Bitmap


                val baos = ByteArrayOutputStream()
                // Compress image to lower quality scale 1 - 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)

                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                val decoded = out.toByteArray()
                imageBase64 = Base64.encodeToString(decoded, Base64.DEFAULT)

                try {
                    c_2.e(applicationContext)
                        .m(bitmap)
                        .w(e_2.w())
                        .f(R.drawable.ic_profile)
                        .y(imgProfile)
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

        mUpdateViewModel = ViewModelProvider(this).get(AddContactViewMoel::class.java)
        mUpdateViewModel.view = this

        // Started before the click listeners are attached; until the response arrives the form is
        // hidden.
        loadContact()

        toolbar.setNavigationOnClickListener(UpdateContactClickListener(this, 0))

        camera_btn.setOnClickListener(ScreenClickListener(11, this))

        gallery_btn.setOnClickListener(
            ClickActionListener(
                9,
                this
            )
        )

        btCancel.setOnClickListener(ClickDispatcher(10, this))

        btSave.setOnClickListener(UpdateContactClickListener(this, 1))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            // An empty grantResults means the request was interrupted and is handled the same as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePictureIntent, captureRequestCode)
            } else {
                Toast.makeText(applicationContext, "camera permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

}
