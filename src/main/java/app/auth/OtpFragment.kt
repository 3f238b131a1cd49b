/*
 * Shows a six-box one-time-code screen used both for agent sign-up and for forgot-password or
 * agent-login verification, chosen by the static flags in the companion. Digits typed into the
 * boxes are checked locally, joined and sent through LoginViewModel. The view model and
 * AgentLoginPresenter then call back into this fragment through its OtpCallback and ErrorCallback
 * methods. Every failure callback re-enables the verify button, hides the vpLoading spinner and
 * shows one warning dialog. Success either opens MainActivity with a cleared task after saving the
 * agent data, or moves on to NewPasswordFragment.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.firebase.iid.FirebaseInstanceId
import com.welrera.merchant.R
import com.welrera.merchant.activities.LogInSignUpActivity
import com.welrera.merchant.activities.MainActivity
import com.welrera.merchant.data.vos.ErrorVO
import com.welrera.merchant.data.vos.LoginOtpVO
import com.welrera.merchant.data.vos.OTPDataVO
import com.welrera.merchant.data.vos.OTPStatusVO
import com.welrera.merchant.data.vos.UserAgentDataVO
import com.welrera.merchant.network.requests.ForgetPasswordSendOtpRequest
import com.welrera.merchant.network.requests.ForgetPasswordVerifyRequest
import com.welrera.merchant.network.requests.PhoneNumberRequest
import com.welrera.merchant.network.requests.RegisterRequest
import com.welrera.merchant.network.requests.UserLoginRequest
import com.welrera.merchant.network.responses.ForgetPasswordVerifyDataResponse

import app.callback.ErrorCallback
import app.callback.OtpCallback
import app.config.AppConstants
import app.dialog.InfoDialog
import app.merchant.viewmodel.LoginViewModel
import app.merchant.viewmodel.RegisterCallback
import api.ApiClient
import app.presenter.AgentLoginPresenter
import app.presenter.AgentLoginPresenterImpl
import app.helpers.UserSessionStore

/**
 * Registers itself as the view for both the view model and the presenter, so every network result
 * comes back through the overridden callbacks below.
 */
class OtpFragment : Fragment(), OtpCallback, ErrorCallback {

    /**
     * Set in onAttach by a hard cast, so hosting this fragment in any other activity type throws
     * ClassCastException there.
     */
    private lateinit var activity: LogInSignUpActivity

    lateinit var otpOne: EditText
    lateinit var otpTwo: EditText
    lateinit var otpThree: EditText
    lateinit var otpFour: EditText
    lateinit var otpFive: EditText
    lateinit var otpSix: EditText
    /**
     * Nullable and reached with ?., so the enable and disable calls in callbacks do nothing before
     * the view exists.
     */
    @JvmField var verifyButton: MaterialButton? = null

    lateinit var viewModel: LoginViewModel
    lateinit var agentLoginPresenter: AgentLoginPresenter

    /**
     * Maps a view id to the view found in the current view hierarchy; it must be cleared whenever
     * that hierarchy is destroyed.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    companion object{
        // Companion fields are static, so they outlive any single fragment instance and must be
        // set before the fragment is shown; phoneNumber is sent with every resend and verify
        // request.
        @JvmField var phoneNumber = ""

        // Replaced by showCheckSignUp, showOtpResend and showOtpRetry, and only sent back in the
        // sign-up verify request.
        @JvmField var otpToken = ""

        // When true, a successful forgot-password verification logs in with loginRequest instead
        // of opening the new-password screen.
        @JvmField var isAgentLogin = false

        @JvmField var isRegistering = false

        // Placeholder requests with empty and default values; loginRequest is used in
        // onOtpSuccess, and registerRequest is submitted in onOtpVerified.
        @JvmField var loginRequest = UserLoginRequest("","","", 1)
        @JvmField var registerRequest = RegisterRequest("","","",  "",
            "", "", "", "",
            "", "", -1, 1,
            -1,-1, -1,"")
    }

    var agentData : UserAgentDataVO? = null

    var otpFields = ArrayList<EditText>()

    /**
     * Joined code built by validation() and read right after by apiCallOtpVerify; it is not
     * cleared when the fields are cleared.
     */
    @JvmField var lastOtp : String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a LogInSignUpActivity, so every later
        // getLoginActivity() call may assume this type.
        activity = context as LogInSignUpActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_otp, container, false)

        val otpResendText = getString(R.string.otp_resend)
        // On API 24 and later the mode-taking overload is required; older platforms only have the
        // single-argument form, which gives the same legacy parsing.
        view.findViewById<AppCompatTextView>(R.id.tv_otp_resend).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(otpResendText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(otpResendText)
        }

        // Both lookups use this fragment as the ViewModelStoreOwner, so each instance survives
        // configuration changes but is not shared with the activity.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.setLoginView(this)

        agentLoginPresenter = ViewModelProvider(this).get(AgentLoginPresenterImpl::class.java)
        agentLoginPresenter.setLoginView(this)

        otpOne = view.findViewById(R.id.edt_otp_one)
        otpTwo = view.findViewById(R.id.edt_otp_two)
        otpThree = view.findViewById(R.id.edt_otp_three)
        otpFour = view.findViewById(R.id.edt_otp_four)
        otpFive = view.findViewById(R.id.edt_otp_five)
        otpSix = view.findViewById(R.id.edt_otp_six)
        verifyButton = view.findViewById(R.id.btn_verify)

        // Cleared first because onCreateView can run again for the same fragment instance, and
        // appending again would give twelve entries and break the index math in the watchers.
        otpFields.clear()
        otpFields.add(otpOne)
        otpFields.add(otpTwo)
        otpFields.add(otpThree)
        otpFields.add(otpFour)
        otpFields.add(otpFive)
        otpFields.add(otpSix)

        otpOne.requestFocus()

        // The watchers are created only after otpFields is filled, because OtpTextWatcher's init
        // reads otpFields.size to find the last box.
        otpOne.addTextChangedListener(OtpTextWatcher(0))
        otpTwo.addTextChangedListener(OtpTextWatcher(1))
        otpThree.addTextChangedListener(OtpTextWatcher(2))
        otpFour.addTextChangedListener(OtpTextWatcher(3))
        otpFive.addTextChangedListener(OtpTextWatcher(4))
        otpSix.addTextChangedListener(OtpTextWatcher(5))


        otpOne.setOnKeyListener(OtpKeyListener(0))
        otpTwo.setOnKeyListener(OtpKeyListener(1))
        otpThree.setOnKeyListener(OtpKeyListener(2))
        otpFour.setOnKeyListener(OtpKeyListener(3))
        otpFive.setOnKeyListener(OtpKeyListener(4))
        otpSix.setOnKeyListener(OtpKeyListener(5))

        view.findViewById<MaterialButton>(R.id.btn_verify).setOnClickListener {
            apiCallOtpVerify()
        }
        view.findViewById<AppCompatTextView>(R.id.tv_otp_resend).setOnClickListener {
            otpResend()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, findCachedView would go on returning views from a destroyed layout after
        // the view is recreated.
        viewCache.clear()
    }

    override fun onOtpError(errorList: List<ErrorVO>, message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(message)
    }

    override fun onRequestFailed(errorList: List<ErrorVO>, message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(message)
    }

    override fun showOtpError(nameErrorList: List<ErrorVO>, errorType: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(errorType)
    }

    // Code 500 is shown as a no-connection message; any other code shows the server text. Like
    // the other error callbacks, the verify button is re-enabled here.
    override fun onLoginListError(code: Int, message: String, errorList: List<*>) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        var outputMessage = message
        when (code) {
            500 -> {
                outputMessage = getString(R.string.str_no_connection)
            }
        }
        showErrorDialog(outputMessage)
    }

    /**
     * Only stores the token from the sign-up OTP request; no dialog is shown on success.
     */
    override fun showCheckSignUp(message: String, otpData: OTPStatusVO) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        otpToken = otpData.otp_auth_data.token
    }

    override fun onLoginFailed(message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(message)
    }

    override fun onRegisterFailed(message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(message)
    }

    override fun showCheckSignUpError(message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(message)
    }

    override fun showErrors(errorList: List<ErrorVO>, message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        showErrorDialog(message)
    }

    override fun showOtpResend(successType: String, otpData: OTPDataVO) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        otpToken = otpData.token
    }

    override fun showOtpRetry(successType: String, otpData: OTPDataVO) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        otpToken = otpData.token
    }

    /**
     * Sign-up OTP accepted: the button is disabled and the spinner shown again while
     * registerRequest goes straight to the agentSignUp endpoint, with RegisterCallback wrapping
     * the view model.
     */
    override fun onOtpVerified(message: String) {
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE
        verifyButton?.isEnabled = false
        findCachedView(R.id.vpLoading)?.visibility = View.VISIBLE
        ApiClient.getApiService(true).agentSignUp(registerRequest).enqueue(
            RegisterCallback(viewModel)
        )
    }

    override fun onLoginOtp(message: String, loginOtpVO: LoginOtpVO) {
        // If user_info is null, nothing else is done, so the spinner and button stay as the caller
        // left them.
        loginOtpVO.user_info?.let { onAgentLogin(message, it) }
    }

    /**
     * Shared success path: save the agent, publish its ids to AppConstants, register the push
     * token and then replace the whole task with MainActivity. The !! on vpLoading needs the view
     * to still exist.
     */
    fun onAgentLogin(message: String, passenger: UserAgentDataVO) {
        agentData = passenger
        this@OtpFragment.findCachedView(R.id.vpLoading)!!.visibility = View.GONE
        Log.d("agentId", agentData?.agentId.toString())
        Toast.makeText(getLoginActivity(), message, Toast.LENGTH_SHORT).show()
        val intent = Intent(getLoginActivity(), MainActivity::class.java)

        var bundle = Bundle()
        bundle.putString("agentId",agentData?.agentId.toString())
        bundle.putString("usessionId",agentData?.sessionId)
        bundle.putString("name",agentData?.name)
        bundle.putString("phone",agentData?.phoneNo)
        bundle.putString("userimage",agentData?.profileImage)
        bundle.putString("balance",agentData?.remainingBalance.toString())
        // Nullable values become the text "null" through toString() rather than a missing extra.
        bundle.putString("balancedesc",agentData?.remainingBalanceDesc.toString())
        intent.putExtras(bundle)

        // Throws NullPointerException if agentData is null, before AppConstants is touched.
        UserSessionStore.saveAgentData(agentData!!)

        AppConstants.agentId = agentData?.agentId.toString()
        AppConstants.sessionId = agentData?.sessionId.toString()

        // agentId must be numeric: a null id becomes "null" and toLong() throws
        // NumberFormatException.
        registerFcmToken(AppConstants.agentId.toLong(), AppConstants.sessionId)

        intent.putExtras(bundle)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from MainActivity does
        // not return to the login flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        getLoginActivity().finish()
    }

    override fun onRegisterSuccess(successType : String, agentInfo : UserAgentDataVO){

        findCachedView(R.id.vpLoading)!!.visibility = View.GONE

        agentData = agentInfo
        Log.d("agentId", agentData?.agentId.toString())
        Toast.makeText(getLoginActivity(), successType, Toast.LENGTH_SHORT).show()
        val intent = Intent(getLoginActivity(), MainActivity::class.java)

        var bundle = Bundle()
        bundle.putString("agentId",agentData?.agentId.toString())
        bundle.putString("usessionId",agentData?.sessionId)
        bundle.putString("name",agentData?.name)
        bundle.putString("phone",agentData?.phoneNo)
        bundle.putString("userimage",agentData?.profileImage)
        bundle.putString("balance",agentData?.remainingBalance.toString())
        bundle.putString("balancedesc",agentData?.remainingBalanceDesc.toString())
        intent.putExtras(bundle)

        UserSessionStore.saveAgentData(agentData!!)

        // Unlike the login paths, registration also stores agentInfo as JSON under the "PRODUCT"
        // key, through the shared editor with an asynchronous apply().
        val jsonStringSessionData = UserSessionStore.jsonMapper.toJson(agentInfo)
        UserSessionStore.editor.putString("PRODUCT", jsonStringSessionData)?.apply()

        AppConstants.agentId = agentData?.agentId.toString()
        AppConstants.sessionId = agentData?.sessionId.toString()

        registerFcmToken(AppConstants.agentId.toLong(), AppConstants.sessionId)

        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        getLoginActivity().finish()
    }

    // Reached after forgot-password verification. In agent-login mode it goes on to log in with
    // the stored loginRequest; otherwise it hands agent id and token to NewPasswordFragment through
    // its companion fields before showing it.
    override fun onOtpSuccess(userVerificationData: ForgetPasswordVerifyDataResponse) {
         if(isAgentLogin){
             agentLoginPresenter.login(loginRequest)
             findCachedView(R.id.vpLoading)!!.visibility = View.VISIBLE
         }else{
             var fragment : Fragment = NewPasswordFragment()
             NewPasswordFragment.userId = userVerificationData.data.agentid.toString()
             NewPasswordFragment.resetToken = userVerificationData.data.token
             getLoginActivity().replaceFragment(fragment)
             getLoginActivity().findViewById<AppCompatImageView>(R.id.ivBackToLogin).visibility = View.VISIBLE
         }
    }

    /**
     * Moves focus back one box when delete is pressed in an already empty box, so backspace can
     * walk across boxes; the first box (index 0) has nowhere to go.
     */
    inner class OtpKeyListener(private val index: Int) : View.OnKeyListener{
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (otpFields[index].text.toString().isEmpty() && index != 0) otpFields[index - 1].requestFocus()
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still does its own
            // delete handling.
            return false
        }
    }


    /**
     * Keeps each box to one character and moves focus forward after input and backward after it is
     * cleared.
     */
    inner class OtpTextWatcher(private val index: Int) : TextWatcher{

        private var isFirst = false
        private var isLast = false
        private var lastText = ""

        /**
         * Index 0 is marked first and index 5 (size 6 minus 1) last; the else keeps a single-box
         * list from being both.
         */
        init {
            if(index == 0) isFirst = true
            else if(index == otpFields.size - 1) isLast = true
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Holds only the newly inserted text. Deleting gives count 0 and so an empty string,
            // and pasting "123456" gives "123456".
            lastText = s.subSequence(start,start + count).toString().trim()
        }

        override fun afterTextChanged(s: Editable) {
            // Keeps just the first inserted character: a paste of "123456" leaves "1" in this box
            // and fills no others.
            val text = if (lastText.length > 1) lastText[0].toString() else lastText
            // The watcher is detached while the text is rewritten, because setText would otherwise
            // call afterTextChanged again and loop.
            otpFields[index].removeTextChangedListener(this)
            otpFields[index].setText(text)
            otpFields[index].setSelection(text.length)
            otpFields[index].addTextChangedListener(this)

            if(text.length == 1){
                // A digit in any box but the last moves focus on. In the last box, focus is
                // dropped only once all six boxes hold text.
                if(!isLast) otpFields[index + 1].requestFocus()
                if(isLast && otpFields.all { editText -> editText.text.toString().trim().isNotEmpty() }) otpFields[index].clearFocus()
            }else{
                // An empty result, such as after a delete, sends focus back one box unless this is
                // the first.
                if(!isFirst) otpFields[index - 1].requestFocus()
            }

        }
    }

    private fun otpResend(){
        findCachedView(R.id.vpLoading)?.visibility = View.VISIBLE
        // Both branches clear the boxes and refocus the first one. The flag only picks the
        // endpoint: the sign-up OTP request or the forgot-password OTP request.
        if(isRegistering){
            otpFields.forEach { editText -> editText.text.clear() }
            if(otpFields.isNotEmpty()) otpFields[0].requestFocus()
            viewModel.apiCallRequestForSignUPOtp(PhoneNumberRequest(phoneNumber))
        }else{
            otpFields.forEach { editText -> editText.text.clear() }
            if(otpFields.isNotEmpty()) otpFields[0].requestFocus()
            viewModel.apiCallForRequestForgetPasswordOtp(ForgetPasswordSendOtpRequest(phoneNumber))
        }
    }

    private fun apiCallOtpVerify(){
        // validation() also fills lastOtp, and it re-enables the button and shows a dialog itself
        // when it fails.
        if(validation()){
            // Disabled until a callback answers, so repeated taps cannot send duplicate verify
            // requests.
            verifyButton?.isEnabled = false
            findCachedView(R.id.vpLoading)?.visibility = View.VISIBLE

            if(isRegistering){ //Sign UP
                // Only the sign-up path sends otpToken. The other two branches send the same
                // forgot-password verify request, and their result arrives in onOtpSuccess.
                viewModel.apiCallRequestForSignUpVerifyOtp(OTPDataVO(phoneNumber, lastOtp, 0, otpToken, true, ""))
            } else if(isAgentLogin) {
                viewModel.apiCallForRequestForgetPasswordOtpVerify(ForgetPasswordVerifyRequest(phoneNumber, lastOtp))
            } else{
                viewModel.apiCallForRequestForgetPasswordOtpVerify(ForgetPasswordVerifyRequest(phoneNumber, lastOtp))
            }
        }
    }

    override fun onLoginSuccess(successType : String, agentInfo : UserAgentDataVO){
        verifyButton?.isEnabled = true
        findCachedView(R.id.vpLoading)?.visibility = View.GONE

        agentData = agentInfo

        // Marked before saving, so the stored session and the later screens see KYC as required.
        agentData?.setKycRequired(true)

        Log.d("agentId", agentData?.agentId.toString())
        Toast.makeText(getLoginActivity(), successType, Toast.LENGTH_SHORT).show()
        val intent = Intent(getLoginActivity(), MainActivity::class.java)

        var bundle = Bundle()
        bundle.putString("agentId",agentData?.agentId.toString())
        bundle.putString("usessionId",agentData?.sessionId)
        bundle.putString("name",agentData?.name)
        bundle.putString("phone",agentData?.phoneNo)
        bundle.putString("userimage",agentData?.profileImage)
        bundle.putString("balance",agentData?.remainingBalance.toString())
        bundle.putString("balancedesc",agentData?.remainingBalanceDesc.toString())
        intent.putExtras(bundle)

        UserSessionStore.saveAgentData(agentData!!)

        AppConstants.agentId = agentData?.agentId.toString()
        AppConstants.sessionId = agentData?.sessionId.toString()

        registerFcmToken(AppConstants.agentId.toLong(), AppConstants.sessionId)

        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        getLoginActivity().finish()
    }

    /**
     * Initial instance is never shown. It only makes the first isVisible check false, so the first
     * error creates a real dialog.
     */
    private var dialog = InfoDialog("Information", "")
    private fun showErrorDialog(errorType: String) {
        try {
            // Only one dialog at a time: while one is visible, later messages are dropped, not
            // queued.
            if(!dialog.isVisible) {
                var title = getString(R.string.str_warning)
                dialog = InfoDialog(title, errorType)
                dialog.show(parentFragmentManager, "Dialog")
                dialog.isCancelable = false
            }
        }catch (e : Exception){
        }
    }

    private fun validation() : Boolean{
        // Each box holds at most one character because of OtpTextWatcher, so a full code has
        // length 6.
        lastOtp = buildString {
            otpFields.forEach { editText ->
                append(editText.text.toString().trim())
            }
        }

        // Example: boxes 1,2,3,4,5 and an empty sixth give "12345", length 5 < 6, so the request
        // is not sent and focus returns to the first box.
        if(lastOtp.length < otpFields.size){
            verifyButton?.isEnabled = true
            findCachedView(R.id.vpLoading)?.visibility = View.GONE
            if(otpFields.isNotEmpty()) otpFields[0].requestFocus()
            showErrorDialog(getString(R.string.error_msg_otp))
            return false
        }
        return true
    }

    fun findCachedView(id: Int): View? {
        // getOrPut stores only a view that was found. When getView() or findViewById gives null,
        // the return null exits the whole function, so nothing is cached and a later call searches
        // again.
        return viewCache.getOrPut(id) {
            getView()?.findViewById<View>(id) ?: return null
        }
    }

    private fun getLoginActivity(): LogInSignUpActivity{
        // Reads the lateinit field set in onAttach, so calling it before attachment throws
        // UninitializedPropertyAccessException.
        return activity
    }

    private fun registerFcmToken(employeeiD: Long, usessionId: String) {
        // Fetching the instance id is asynchronous. TokenUpdateListener gets the completed task
        // together with the agent id and session id, after this fragment may already have been
        // closed by finish().
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(TokenUpdateListener(employeeiD, usessionId))
    }
}
