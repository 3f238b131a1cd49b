/*
 * Shows and edits a merchant agent's profile. On view creation it reads the agent id, session id
 * and coordinates from the session, asks AgentProfileViewModel for the profile and enqueues a
 * state-list call. Until a result or error arrives, it keeps a progress bar up with edit and
 * cancel disabled. Results come back through the view-callback methods, which fill text fields,
 * load adapters into spinners and select entries by the ids in the loaded profile, so the address
 * spinners chain: a state selection requests cities, and a city selection requests townships. The
 * NRC region, township and type spinners are filled by NrcTownshipViewModel callbacks but stay
 * hidden behind a single NRC text field. A picked or captured photo is shown in the avatar and
 * kept as a Base64 JPEG string.
 */
package app.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.AmountSpinnerAdapter
import app.adapter.RegionSpinnerAdapter
import app.adapter.SpinnerItemAdapter
import app.config.AppConstants
import app.dialog.InfoDialog
import app.merchant.viewmodel.AgentProfileViewModel
import app.merchant.viewmodel.NrcTownshipViewModel
import app.merchant.viewmodel.StateListCallback
import api.ApiClient
import app.helpers.UserSessionStore
import app.callback.ErrorMessageView
import app.callback.LocationListView
import app.callback.NrcTownshipView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.welrera.merchant.R
import com.welrera.merchant.activities.ProfileActivity
import com.welrera.merchant.data.vos.AreaCodeCheckData
import com.welrera.merchant.data.vos.CityListVO
import com.welrera.merchant.data.vos.CityVO
import com.welrera.merchant.data.vos.ErrorVO
import com.welrera.merchant.data.vos.NRCRegionVO
import com.welrera.merchant.data.vos.NRCRegionsRefVO
import com.welrera.merchant.data.vos.NRCStatusVO
import com.welrera.merchant.data.vos.NRCTownshipByRegionVO
import com.welrera.merchant.data.vos.NRCTownshipRefVO
import com.welrera.merchant.data.vos.PrinterListVO
import com.welrera.merchant.data.vos.ProfileVO
import com.welrera.merchant.data.vos.StateListVO
import com.welrera.merchant.data.vos.StateVO
import com.welrera.merchant.data.vos.TownshipListVO
import com.welrera.merchant.data.vos.TownshipVO
import com.welrera.merchant.data.vos.UserAgentDataVO
import com.welrera.merchant.network.requests.AgentProfileRequest
import com.welrera.merchant.network.requests.CityIdRequest
import com.welrera.merchant.network.requests.NRCTownshipByRegionRequest
import com.welrera.merchant.network.requests.StateIdRequest
import com.welrera.merchant.network.responses.AreaCdoeCheckResponse
import com.welrera.merchant.network.responses.BaseResponse
import com.welrera.merchant.network.responses.CityListResponse
import com.welrera.merchant.network.responses.NRCRegionResponse
import com.welrera.merchant.network.responses.NRCTownshipResponse
import com.welrera.merchant.network.responses.StateListResponse
import com.welrera.merchant.network.responses.TownshipListResponse
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Serves as the callback view for both view models and, through OnMapReadyCallback, receives the
 * GoogleMap in onMapReady once one is handed to it.
 */
class ProfileEditFragment : Fragment(), LocationListView, ErrorMessageView, OnMapReadyCallback, NrcTownshipView {

    /**
     * Request codes for startActivityForResult: onActivityResult treats 1 as a gallery pick and 2
     * as a camera capture.
     */
    @JvmField val galleryRequestCode = 1
    val cameraRequestCode = 2

    lateinit var nameEdit: EditText
    lateinit var phoneEdit: EditText
    lateinit var loginIdEdit: EditText
    lateinit var nrcInputEdit: EditText
    private lateinit var nrcInputLayout: TextInputLayout
    lateinit var shopNameEdit: EditText
    lateinit var pinCodeEdit: EditText
    lateinit var emailEdit: EditText
    private lateinit var cityEdit: EditText
    private lateinit var stateEdit: EditText
    private lateinit var townshipEdit: EditText
    lateinit var addressEdit: EditText
    /**
     * Base64 of the last picked or captured photo at JPEG quality 100; it stays empty until
     * onActivityResult sets it.
     */
    var imageBase64: String = ""
    private lateinit var profileImage: ImageView

    private lateinit var nrcStateLayout: LinearLayout
    private lateinit var nrcTownshipLayout: LinearLayout
    private lateinit var nrcTypeLayout: LinearLayout

    private lateinit var nrcSlashLabel: TextView
    private lateinit var nrcLabel: TextView
    lateinit var loadingView: ProgressBar

    /**
     * Starts empty; onProfileLoaded matches vo.printerType against each entry's code to pick the
     * printer spinner position.
     */
    var printerList = PrinterListVO(mutableListOf())

    lateinit var printerSpinner: Spinner
    lateinit var stateSpinner: Spinner
    lateinit var citySpinner: Spinner
    lateinit var townshipSpinner: Spinner

    private lateinit var nrcStateSpinner: Spinner
    private lateinit var nrcTownshipSpinner: Spinner
    private lateinit var nrcTypeSpinner: Spinner
    private lateinit var nrcNumberField: EditText

    private lateinit var stateAdapter: AmountSpinnerAdapter
    private lateinit var cityAdapter: SpinnerItemAdapter

    /**
     * Null until onProfileLoaded runs; the state, city and township list handlers skip selecting
     * an entry while it is null.
     */
    var profile: ProfileVO? = null

    lateinit var cancelButton: Button
    lateinit var mapUpdateButton: Button
    lateinit var editButton: Button
    lateinit var galleryButton: FloatingActionButton
    lateinit var cameraButton: FloatingActionButton
    lateinit var hostActivity: ProfileActivity

    var googleMap: GoogleMap? = null
    /**
     * Set from the session in onCreateView; onMapReady treats a latitude of 0.0 as no stored
     * position.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()

    /**
     * Mirrors vo.isPinCodeEnabled from the last loaded profile, the same value that decides
     * whether the pin code field can be edited.
     */
    var pinCodeEnabled = true

    /**
     * Lets onMapReady use the wider zoom of 16 only the first time it runs without a stored
     * latitude.
     */
    private var firstMapLoad = true


    /**
     * Matches the permission result in onRequestPermissionsResult that goes on to launch the
     * camera.
     */
    val cameraPermissionRequestCode = 100
    /**
     * Starts as an unshown dialog so the first call to showMessageDialog can test isAdded; each
     * shown message replaces it.
     */
    private var messageDialog: InfoDialog = InfoDialog("Information", "")

    /**
     * Read once when the fragment is built; as a val it keeps referring to this object even after
     * onProfileLoaded saves a new session.
     */
    @JvmField val userAgentData = UserSessionStore.current()

    /**
     * Each list is rebuilt on every response and backs the matching spinner's adapter, so a
     * spinner position is an index into it.
     */
    private val states = ArrayList<StateVO>()
    private val cities = ArrayList<CityVO>()
    private val townships = ArrayList<TownshipVO>()

    @JvmField var profileViewModel: AgentProfileViewModel? = null
    private lateinit var nrcViewModel: NrcTownshipViewModel


    /**
     * nrcStatuses and nrcRegions are cleared together in onRegionSuccess; nrcTownships is cleared
     * in onTownshipSuccess.
     */
    private val nrcStatuses = ArrayList<NRCStatusVO>()
    private val nrcRegions = ArrayList<NRCRegionsRefVO>()
    private val nrcTownships = ArrayList<NRCTownshipRefVO>()

    /**
     * Id of the first NRC region in the last region response, used for the township request sent
     * with it.
     */
    private var selectedRegionId: Long = 0

    /**
     * Fills the state, city and township text from the area-code check; the cast assumes
     * response.data is an AreaCodeCheckData.
     */
    override fun onAreaCodeCheckSuccess(response: AreaCdoeCheckResponse) {
        val areaCodeDataVO = response.data as AreaCodeCheckData
        stateEdit.setText(areaCodeDataVO.state)
        cityEdit.setText(areaCodeDataVO.city)
        townshipEdit.setText(areaCodeDataVO.township)
    }


    /**
     * Loading is hidden first so edit and cancel work again. Code 500 shows the no-connection
     * string; any other code shows the server text, so code 404 with "Not found" shows "Not
     * found".
     */
    override fun showError(code: Int, message: String) {
        val resMsg: String
        hideLoading()
        if (code == 500) {
            resMsg = getString(R.string.str_no_connection)
        } else {
            resMsg = message
        }
        showMessageDialog(resMsg)
    }

    override fun onRegionFail(message: String) {
        showMessageDialog(message)
    }

    override fun onRequestFail(message: String) {
        showMessageDialog(message)
    }


    override fun onTownshipFail(message: String) {
    }

    override fun onSessionExpired(message: String) {
        showMessageDialog(message)
    }

    override fun showFieldError(vo: ErrorVO) {
    }

    /**
     * Shows a toast on the host activity instead of the dialog.
     */
    override fun showMessage(message: String) {
        AppConstants.showToast(hostActivity, message)
    }

    /**
     * Ends the loading state begun in onCreateView by hiding the progress bar and re-enabling both
     * buttons.
     */
    fun hideLoading() {
        loadingView.visibility = View.GONE
        editButton.isEnabled = true
        cancelButton.isEnabled = true
    }


    /**
     * With a stored latitude such as 16.8, the camera moves there at zoom 19. With latitude 0.0,
     * the first call zooms to 16 and later calls to 19, both at (0, longitude). Each call adds one
     * marker at that point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        val latLng = LatLng(latitude, longitude)
        if (latLng.latitude != 0.0) {
            this.googleMap!!.moveCamera(AppConstants.newLatLngZoom(latLng, 19f))
        } else if (firstMapLoad) {
            firstMapLoad = false
            this.googleMap?.moveCamera(AppConstants.newLatLngZoom(latLng, 16f))
        } else {
            this.googleMap?.moveCamera(AppConstants.newLatLngZoom(latLng, 19f))
        }

        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)

        markerOptions.title("Your Address")
        markerOptions.snippet("snippet...")

        this.googleMap!!.addMarker(markerOptions)

        // The my-location layer is turned on only when fine or coarse location is granted; with
        // neither, it stays off.
        if (ContextCompat.checkSelfPermission(
                hostActivity, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

        } else {
            this.googleMap!!.isMyLocationEnabled = true
        }
    }

    /**
     * Fills the form from the loaded profile, hides the photo buttons and locks the phone field
     * and the state, city, township and printer spinners. Spinners whose lists are already loaded
     * are set here; lists that load later select the profile's entry themselves.
     */
    override fun onProfileLoaded(message: String, vo: ProfileVO) {
        hideLoading()
        hideCameraButtons()
        profile = vo
        nameEdit.setText(vo.name)
        phoneEdit.setText(vo.phoneNo)
        loginIdEdit.setText(vo.loginId)
        nrcInputEdit.setText(vo.nrcNumber)


        phoneEdit.isEnabled = false
        emailEdit.setText(vo.email)
        shopNameEdit.setText(vo.shopName)
        pinCodeEdit.isEnabled = vo.isPinCodeEnabled
        pinCodeEnabled = vo.isPinCodeEnabled
        pinCodeEdit.setText(vo.pinCode)
        stateEdit.setText(vo.state)
        cityEdit.setText(vo.city)
        townshipEdit.setText(vo.township)
        addressEdit.setText(vo.address)
        // First uses the printer code itself as a position, then moves to the entry whose code
        // equals it: for codes [0, 2, 5] and printerType 5 the final position is 2.
        printerSpinner.setSelection(vo.printerType)
        for (i in printerList.printerList.indices) {
            if (printerList.printerList[i].code == vo.printerType) {
                printerSpinner.setSelection(i)
                continue
            }
        }

        // Index 0 of states is the "Select State" placeholder with id -1, so a real stateId never
        // selects it. If the states have not loaded yet, this loop does nothing, and the state is
        // selected when they arrive.
        for (i in states.indices) {
            if (states[i].id.toInt() == vo.stateId) {
                stateSpinner.setSelection(i)
                continue
            }
        }

        // The NRC spinners are matched by region id, township id and status code against whatever
        // lists have loaded so far.
        for (i in nrcRegions.indices) {
            if (nrcRegions[i].id.toInt() == vo.nrcRefRegionId) {
                nrcStateSpinner.setSelection(i)
                continue
            }
        }

        for (i in nrcTownships.indices) {
            if (nrcTownships[i].id.toInt() == vo.nrcRefTownshipId) {
                nrcTownshipSpinner.setSelection(i)
                continue
            }
        }

        for (i in nrcStatuses.indices) {
            if (nrcStatuses[i].code.toInt() == vo.nrcRefStatusCode) {
                nrcTypeSpinner.setSelection(i)
                continue
            }
        }

        nrcNumberField.setText(vo.nrcRefNumber)

        stateSpinner.isEnabled = false
        citySpinner.isEnabled = false
        townshipSpinner.isEnabled = false
        printerSpinner.isEnabled = false

        // Copies these profile fields into a new UserAgentDataVO and saves it as the session; only
        // the fields assigned here come from the profile.
        try {
            val jsonConverter = UserSessionStore.jsonConverter
            UserSessionStore.save(
                UserAgentDataVO().apply {
                    name = vo.name
                    agentId = vo.agentId
                    phoneNo = vo.phoneNo
                    shopName = vo.shopName
                    pinCode = vo.pinCode
                    remainingBalance = vo.remainingBalance
                    profileImage = vo.profileImage
                    remainingBalanceDesc = vo.remainingBalanceDesc
                    sessionId = vo.sessionId
                    status = vo.status
                    setOldAccountFirstTimeLogin(vo.isOldAccountFirstTimeLogin())
                    kycDto = vo.kycDto
                    accountLevel = vo.accountLevel
                    accountLevelDesc = vo.accountLevelDesc
                    setKycRequired(vo.isKycRequired())
                }
            )


            // Glide shows ic_profile while loading and when the image fails. An IOException or
            // NullPointerException from the save or the load is printed, and the form stays
            // filled.
            Glide.with(hostActivity).load(
                vo.profileImage
            )
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile)
                .into(profileImage)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * On failure, restores the photo buttons and the editable name that hideCameraButtons took
     * away, ends loading and shows the message.
     */
    override fun showError(message: String) {
        cameraButton.visibility = View.VISIBLE
        galleryButton.visibility = View.VISIBLE
        nameEdit.isEnabled = true
        hideLoading()
        showMessageDialog(message)
    }

    /**
     * Only one dialog is shown at a time, so while one is added any later message is dropped. The
     * dialog uses the warning title and is not cancelable. Any exception while showing it, such as
     * getString on a detached fragment, is caught and the message is not shown.
     */
    fun showMessageDialog(message: String) {
        try {
            if (!messageDialog.isAdded) {
                val title = getString(R.string.str_warning)
                messageDialog = InfoDialog(title, message)
                messageDialog.show(parentFragmentManager, "Dialog")
                messageDialog.isCancelable = false
            }
        } catch (e: Exception) {

        }

    }

    override fun onRequestSuccess(response: BaseResponse) {

    }


    /**
     * Hands the response to CityList, which rebuilds the city spinner.
     */
    override fun showCityList(response: CityListResponse) {

        CityList(response)
    }

    /**
     * Puts a "Select City" entry with id -1 at index 0, so the response's first city lands at
     * position 1. It replaces cityAdapter, which the city listener reads, then selects the entry
     * whose id equals profile.cityId, which leads the listener to request that city's townships.
     */
    fun CityList(response: CityListResponse) {
        val cityVO = CityVO(-1, "Select City", "")
        cities.clear()
        cities.add(cityVO)
        for (vO in (response.data as CityListVO).cities) {
            cities.add(vO)
        }

        cityAdapter = SpinnerItemAdapter(hostActivity, cities as ArrayList<Any>, 0)
        citySpinner.adapter = cityAdapter
        for (i in cities.indices) {
            val profileVO = profile
            if (profileVO != null && cities[i].id.toInt() == profileVO.cityId) {
                citySpinner.setSelection(i)
            }

        }
    }

    /**
     * Hides both photo buttons and makes the name read-only; showError(message) undoes all three.
     */
    fun hideCameraButtons() {
        cameraButton.visibility = View.GONE
        galleryButton.visibility = View.GONE
        nameEdit.isEnabled = false
    }


    /**
     * Rebuilds the NRC region and type lists. Adding the first region also sends a township
     * request for it, so onTownshipSuccess later fills the NRC township spinner for that region.
     * If the data or either list is null, that part is skipped and the cleared list stays empty.
     */
    override fun onRegionSuccess(response: NRCRegionResponse) {
        nrcStatuses.clear()
        nrcRegions.clear()
        val nrcRegionVO: NRCRegionVO? = response.data as NRCRegionVO?
        if (nrcRegionVO != null) {
            if (nrcRegionVO.nrcRegionsRef != null) {
                for (i in nrcRegionVO.nrcRegionsRef.indices) {
                    nrcRegions.add(nrcRegionVO.nrcRegionsRef[i])
                    if (i == 0) {
                        selectedRegionId = nrcRegionVO.nrcRegionsRef[0].id
                        val request = NRCTownshipByRegionRequest(0, 1, null)
                        request.region_id = selectedRegionId
                        nrcViewModel.getNrcTownship(0, "", request)
                    }
                }

                val regionAdapter = RegionSpinnerAdapter(
                    hostActivity, nrcRegions, 0
                )
                nrcStateSpinner.adapter = regionAdapter


            }

            if (nrcRegionVO.nrcStatus != null) {
                for (i in nrcRegionVO.nrcStatus.indices) {
                    nrcStatuses.add(nrcRegionVO.nrcStatus[i])
                    if (i == 0) {
                        val statusCode = nrcRegionVO.nrcStatus[0].code
                    }
                }


                // The statuses feed the type spinner, and onProfileLoaded matches them by code.
                val typeAdapter = SpinnerItemAdapter(hostActivity, nrcStatuses as ArrayList<Any>, 1)
                nrcTypeSpinner.adapter = typeAdapter
            }
        }

    }

    /**
     * Wires the click and selection listeners after the view exists; the edit and cancel buttons
     * share ProfileActionListener, here with 0 and in onCreateView with 1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        editButton.setOnClickListener(ProfileActionListener(this, 0))
        cameraButton.setOnClickListener(ActionClickListener(this, 0))
        galleryButton.setOnClickListener(ButtonClickListener(1, this))

        hideCameraButtons()

        // Every state selection sends a city request for the chosen id, including the placeholder
        // with id -1 at index 0. stateAdapter is set before this can fire, since the spinner has
        // no items until showStateList gives it that adapter.
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val regionVO = stateAdapter.getItem(position) as StateVO?
                profileViewModel?.getCityList(
                    userAgentData!!.agentId.toLong(),
                    userAgentData.sessionId,
                    StateIdRequest(regionVO!!.id)
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The same chain one level down: a city selection requests that city's townships, read
        // through the cityAdapter that CityList installs.
        citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val regionVO = cityAdapter.getItem(position) as CityVO?
                profileViewModel?.fetchTownship(
                    userAgentData!!.agentId.toLong(),
                    userAgentData.sessionId,
                    CityIdRequest(regionVO!!.id)
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Each branch turns the image into a JPEG at quality 100, stores it in imageBase64 as Base64
     * with flag 0 (the default, line-wrapped form) and shows it circle-cropped. A null result
     * intent leaves imageBase64 unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == galleryRequestCode) {
            if (data == null) {
                return
            }
            // The picked URI is decoded through the content resolver; on an IOException the trace
            // is printed and the old image and string are kept.
            val imageUri = data.data
            try {
                val bitmap =
                    MediaStore.Images.Media.getBitmap(hostActivity.contentResolver, imageUri)
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)


                val byteArrayOutputStream2 = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2)
                val byte1 = byteArrayOutputStream2.toByteArray()
                imageBase64 = Base64.encodeToString(byte1, 0)
                Glide.with(hostActivity.applicationContext).load(bitmap)
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.ic_profile)
                    .into(profileImage)

            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else if (requestCode == cameraRequestCode) {
            // Reads the bitmap from the "data" extra, which ACTION_IMAGE_CAPTURE fills with a
            // small preview when no output URI is given; without that extra nothing changes.
            if (data != null && data.hasExtra("data")) {
                val extras = data.extras
                val bitmap = extras!!["data"] as Bitmap?
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
                val byteArrayOutputStream2 = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2)
                val byte1 = byteArrayOutputStream2.toByteArray()
                imageBase64 = Base64.encodeToString(byte1, 0)
                try {

                    Glide.with(hostActivity.applicationContext).load(bitmap)
                        .apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.ic_profile)
                        .into(profileImage)

                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

            }
        }
    }


    /**
     * The host must be a ProfileActivity, or this cast throws ClassCastException; hostActivity
     * then serves as the context everywhere else.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as ProfileActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * The session must hold an agent and both coordinates, or the !! checks below throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.profile_edit_layout, container, false)

        latitude = userAgentData!!.latitude!!
        longitude = userAgentData.longitude!!

        // Both view models are scoped to this fragment, and the fragment registers itself as their
        // callbacks before any request is sent, so responses reach these methods.
        profileViewModel = ViewModelProvider(this).get(AgentProfileViewModel::class.java)
        profileViewModel!!.townshipView = this
        profileViewModel!!.messageView = this

        nrcViewModel = ViewModelProvider(this).get(NrcTownshipViewModel::class.java)
        nrcViewModel.view = this

        nameEdit = rootView.findViewById(R.id.profile_name_edt)
        phoneEdit = rootView.findViewById(R.id.profile_phone_edt)
        loginIdEdit = rootView.findViewById(R.id.profile_loginId_edt)
        nrcInputEdit = rootView.findViewById(R.id.profile_nrc_edt)
        nrcInputLayout = rootView.findViewById(R.id.nrc_input)
        shopNameEdit = rootView.findViewById(R.id.profile_shopName)
        pinCodeEdit = rootView.findViewById(R.id.profile_code_edt)
        emailEdit = rootView.findViewById(R.id.profile_email_edt)
        stateEdit = rootView.findViewById(R.id.profile_state)
        cityEdit = rootView.findViewById(R.id.profile_city)
        townshipEdit = rootView.findViewById(R.id.profile_township)
        addressEdit = rootView.findViewById(R.id.profile_address)
        profileImage = rootView.findViewById(R.id.imgProfile)
        printerSpinner = rootView.findViewById(R.id.spinner_printer_type)
        stateSpinner = rootView.findViewById(R.id.spinner_state)
        citySpinner = rootView.findViewById(R.id.spinner_city)
        townshipSpinner = rootView.findViewById(R.id.spinner_township)
        nrcStateSpinner = rootView.findViewById(R.id.spNrcState)
        nrcTownshipSpinner = rootView.findViewById(R.id.spNrcTownship)
        nrcTypeSpinner = rootView.findViewById(R.id.spNrcType)
        nrcNumberField = rootView.findViewById(R.id.nrc_number_edt)
        nameEdit.isEnabled = false
        nameEdit.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorBlack))
        nrcStateLayout = rootView.findViewById(R.id.cv_nrc_state_spinner)
        nrcTownshipLayout = rootView.findViewById(R.id.cv_nrc_township_spinner)
        nrcTypeLayout = rootView.findViewById(R.id.cv_nrc_type_spinner)
        nrcSlashLabel = rootView.findViewById(R.id.lblSlash)
        nrcLabel = rootView.findViewById(R.id.tv_nrc_lbl)
        loadingView = rootView.findViewById(R.id.progress_loading)

        // The phone, login id and NRC text fields are always read-only here, with black text set
        // explicitly.
        phoneEdit.isEnabled = false
        phoneEdit.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorBlack))
        loginIdEdit.isEnabled = false
        loginIdEdit.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorBlack))
        nrcInputEdit.isEnabled = false
        nrcInputEdit.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorBlack))
        editButton = rootView.findViewById(R.id.edit_btn)
        cancelButton = rootView.findViewById(R.id.cancel_button)
        mapUpdateButton = rootView.findViewById(R.id.bt_update_map)
        mapUpdateButton.visibility = View.GONE
        cameraButton = rootView.findViewById(R.id.camera_btn)
        galleryButton = rootView.findViewById(R.id.gallery_btn)

        val mDrawable = ContextCompat.getDrawable(
            hostActivity, R.drawable.ic_edit_black_24dp
        )
        var wrapDrawable: Drawable? = null
        if (mDrawable != null) {
            wrapDrawable = DrawableCompat.wrap(mDrawable)

        }
        if (wrapDrawable != null) {
            wrapDrawable!!.setTint(
                ContextCompat.getColor(
                    hostActivity, android.R.color.white
                )
            )
        }
        editButton.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_edit_black_24dp, 0
        )

        pinCodeEdit.setOnEditorActionListener(AreaCodeEditorListener(this))
        cancelButton.setOnClickListener(ProfileActionListener(this, 1))

        mapUpdateButton.setOnClickListener(ActionClickListener(this, 1))
        // The part-by-part NRC inputs start hidden, and the single NRC text field is shown.
        nrcStateLayout.visibility = View.GONE
        nrcTownshipLayout.visibility = View.GONE
        nrcTypeLayout.visibility = View.GONE
        nrcSlashLabel.visibility = View.GONE
        nrcLabel.visibility = View.GONE
        nrcNumberField.visibility = View.GONE

        nrcInputEdit.visibility = View.VISIBLE
        nrcInputLayout.visibility = View.VISIBLE


        // The profile and state-list requests run at the same time, so either may return first;
        // the state list goes through StateListCallback with profileViewModel.
        profileViewModel!!.fetchAgentProfile(
            userAgentData.agentId.toLong(),
            userAgentData.sessionId,
            AgentProfileRequest(userAgentData.agentId)
        )
        ApiClient.getService(false).getStateList(0L, "").enqueue(StateListCallback(profileViewModel!!))
        hideCameraButtons()
        loadingView.visibility = View.VISIBLE
        editButton.isEnabled = false
        cancelButton.isEnabled = false

        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Once the camera permission is granted, launches image capture with cameraRequestCode so the
     * photo returns to onActivityResult; a denial shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, cameraRequestCode)
            } else {
                Toast.makeText(hostActivity, "camera permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * After an update, ends loading, hides cancel and returns the edit button to its Edit label
     * and icon before the toast.
     */
    override fun showSuccess(message: String) {
        hideLoading()
        cancelButton.visibility = View.GONE
        editButton.text = "Edit"
        editButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_24, 0)
        Toast.makeText(hostActivity.applicationContext, message, Toast.LENGTH_LONG).show()
    }


    /**
     * Rebuilds the state list and the stateAdapter read by the state listener; selecting the
     * profile's state here starts the city and township requests.
     */
    override fun showStateList(response: StateListResponse) {
        states.clear()
        val vO = StateVO(-1, "Select State", "")
        states.add(vO)
        for (bO in (response.data as StateListVO).states) {
            states.add(bO)
        }
        stateAdapter = AmountSpinnerAdapter(hostActivity, states, 2)
        stateSpinner.adapter = stateAdapter
        for (i in states.indices) {
            val profileVO = profile
            if (profileVO != null && states[i].id.toInt() == profileVO.stateId) {
                stateSpinner.setSelection(i)
            }
        }
    }


    /**
     * Puts "Select Township" with id -1 at index 0, then the response's townships, and selects the
     * profile's townshipId. After the profile loads, this spinner is disabled, so it only displays
     * the value.
     */
    override fun showTownshipList(response: TownshipListResponse) {
        val townshipVO = TownshipVO(-1, "Select Township", "")
        townships.clear()
        townships.add(townshipVO)
        for (township in (response.data as TownshipListVO).townships) {
            townships.add(township)
        }
        val townShipAdapter = RegionSpinnerAdapter(
            hostActivity, townships, 1
        )
        townshipSpinner.adapter = townShipAdapter
        for (i in townships.indices) {
            val profileVO = profile
            if (profileVO != null && townships[i].id.toInt() == profileVO.townshipId) {
                townshipSpinner.setSelection(i)
            }
        }
    }

    /**
     * Replaces the NRC township list for the region requested in onRegionSuccess. With null data
     * or a null list, the list stays cleared and the spinner keeps its previous adapter.
     */
    override fun onTownshipSuccess(response: NRCTownshipResponse) {
        nrcTownships.clear()
        val nrcTownshipVO: NRCTownshipByRegionVO? = response.data as NRCTownshipByRegionVO?
        if (nrcTownshipVO != null && nrcTownshipVO.nrcTownshipsRef != null) {
            for (i in nrcTownshipVO.nrcTownshipsRef.indices) {
                nrcTownships.add(nrcTownshipVO.nrcTownshipsRef[i])
            }
            val townShipAdapter = AmountSpinnerAdapter(
                hostActivity, nrcTownships, 0
            )
            nrcTownshipSpinner.adapter = townShipAdapter
        }
    }

    companion object {
        const val defaultCode = 0
    }

}
