/*
 * Declares the HTTP contract that Retrofit turns into a working client: Retrofit.create builds a
 * proxy whose methods each send one POST to the relative path in the annotation, resolved against
 * the base URL configured on the Retrofit instance. Request objects passed as @Body are serialized
 * by the converter that instance registers, and each response is parsed into the declared response
 * type. The interface keeps no state, so every session-scoped call needs its caller to pass the
 * agent id and session id as headers each time. Methods returning Observable need an RxJava 2 call
 * adapter registered alongside, while the Call methods work with Retrofit's default adapter.
 */
package com.welrera.merchant.network;

import com.welrera.merchant.data.vos.MyContactVO;
import com.welrera.merchant.data.vos.ProfileEditVO;
import com.welrera.merchant.network.requests.AddContactRequest;
import com.welrera.merchant.network.requests.AgentProfileRequest;
import com.welrera.merchant.network.requests.AreaCodeCheckRequest;
import com.welrera.merchant.network.requests.BalanceReceivedRequest;
import com.welrera.merchant.network.requests.BalanceSendRequest;
import com.welrera.merchant.network.requests.CalculateFeeRequest;
import com.welrera.merchant.network.requests.CashInRequest;
import com.welrera.merchant.network.requests.CashOutRequest;
import com.welrera.merchant.network.requests.ChangePasswordRequest;
import com.welrera.merchant.network.requests.ChangePinRequest;
import com.welrera.merchant.network.requests.CheckSignUpValidationRequest;
import com.welrera.merchant.network.requests.CheckVersionUpdateRequest;
import com.welrera.merchant.network.requests.CityIdRequest;
import com.welrera.merchant.network.requests.CollectMoneyRequest;
import com.welrera.merchant.network.requests.ConfirmBalanceTransferRequest;
import com.welrera.merchant.network.requests.ContactIdRequest;
import com.welrera.merchant.network.requests.ContactListRequest;
import com.welrera.merchant.network.requests.CreditTopUpHistoryRequest;
import com.welrera.merchant.network.requests.CreditTopUpTopUpRequest;
import com.welrera.merchant.network.requests.CustomerTopupRequest;
import com.welrera.merchant.network.requests.DistributorAgentRequest;
import com.welrera.merchant.network.requests.EmptyRequest;
import com.welrera.merchant.network.requests.GetAgentProductItemsSalesRequest;
import com.welrera.merchant.network.requests.GetCategoryByMerchantIdRequest;
import com.welrera.merchant.network.requests.GetMerchantListByAgentRequest;
import com.welrera.merchant.network.requests.GetProductItemsByProductIdRequest;
import com.welrera.merchant.network.requests.GetProductListByProductCategoryIdRequest;
import com.welrera.merchant.network.requests.LoginOtpVerifyRequest;
import com.welrera.merchant.network.requests.MerchantIdRequest;
import com.welrera.merchant.network.requests.MoneyTransferHistoryRequest;
import com.welrera.merchant.network.requests.NRCSetPinCodeRequest;
import com.welrera.merchant.network.requests.NRCTownshipByRegionRequest;
import com.welrera.merchant.network.requests.NotificationDetailRequest;
import com.welrera.merchant.network.requests.NotificationRequest;
import com.welrera.merchant.network.requests.OTPResendRequest;
import com.welrera.merchant.network.requests.OTPVerifyRequest;
import com.welrera.merchant.network.requests.PhoneNoReqest;
import com.welrera.merchant.network.requests.ProcessBalanceTransferRequest;
import com.welrera.merchant.network.requests.QrCheckRequest;
import com.welrera.merchant.network.requests.RegisterRequest;
import com.welrera.merchant.network.requests.ReportRequest;
import com.welrera.merchant.network.requests.ResetPasswordRequest;
import com.welrera.merchant.network.requests.SalesrHistoryRequest;
import com.welrera.merchant.network.requests.SendMoneyRequest;
import com.welrera.merchant.network.requests.StateIdRequest;
import com.welrera.merchant.network.requests.UpdateTokenRequest;
import com.welrera.merchant.network.requests.UploadKYCRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;
import com.welrera.merchant.network.requests.UserLogoutRequest;
import com.welrera.merchant.network.requests.WalletTopupHistoryRequest;
import com.welrera.merchant.network.requests.YCDCPayerRequest;
import com.welrera.merchant.network.requests.YcdcBillHistoryRequest;
import com.welrera.merchant.network.requests.YcdcPaymentRequest;
import com.welrera.merchant.network.requests.YcdcTopupHistoryRequest;
import com.welrera.merchant.network.requests.YcdcTopupRequest;
import com.welrera.merchant.network.responses.AddContactResponse;
import com.welrera.merchant.network.responses.AgentOtpLoginResponse;
import com.welrera.merchant.network.responses.AgentProfileResponse;
import com.welrera.merchant.network.responses.AreaCdoeCheckResponse;
import com.welrera.merchant.network.responses.BalanceReceivedHistoryResponse;
import com.welrera.merchant.network.responses.BalanceSendHistoryResponse;
import com.welrera.merchant.network.responses.BalanceTransferResponse;
import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.CalculateFeeResponse;
import com.welrera.merchant.network.responses.CashFlowResponse;
import com.welrera.merchant.network.responses.ChangePasswordResponse;
import com.welrera.merchant.network.responses.ChangePinResponse;
import com.welrera.merchant.network.responses.CheckSignUpValidationResponse;
import com.welrera.merchant.network.responses.CheckVersionUpdateResponse;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.ContactListResponse;
import com.welrera.merchant.network.responses.ContactUsResponse;
import com.welrera.merchant.network.responses.CreditTopUpHistoryResponse;
import com.welrera.merchant.network.responses.CreditTopUpPaymentTypeListResponse;
import com.welrera.merchant.network.responses.CreditTopUpTopUpResponse;
import com.welrera.merchant.network.responses.CustomerTopupResponse;
import com.welrera.merchant.network.responses.DistributorReportListResponse;
import com.welrera.merchant.network.responses.ForgetPasswordVerifyDataResponse;
import com.welrera.merchant.network.responses.GetAgentProductItemsSalesResponse;
import com.welrera.merchant.network.responses.GetCategoryByMerchantIdResponse;
import com.welrera.merchant.network.responses.GetProductItemByProductIdResponse;
import com.welrera.merchant.network.responses.GetProductListByProductCategoryIdResponse;
import com.welrera.merchant.network.responses.HomeV2Response;
import com.welrera.merchant.network.responses.MerchantListByAgentResponse;
import com.welrera.merchant.network.responses.MerchantListPreloadResponse;
import com.welrera.merchant.network.responses.MoneyTransferHistoryResponse;
import com.welrera.merchant.network.responses.NRCRegionResponse;
import com.welrera.merchant.network.responses.NRCTownshipResponse;
import com.welrera.merchant.network.responses.NearByMerchantResponse;
import com.welrera.merchant.network.responses.NotificationDetailResponse;
import com.welrera.merchant.network.responses.NotificationResponse;
import com.welrera.merchant.network.responses.OTPResendResponse;
import com.welrera.merchant.network.responses.PrinterResponse;
import com.welrera.merchant.network.responses.ProcessBalanceTransferResponse;
import com.welrera.merchant.network.responses.ProductListByMerchantResponse;
import com.welrera.merchant.network.responses.QrCheckResponse;
import com.welrera.merchant.network.responses.ReceiveMoneyInfoResponse;
import com.welrera.merchant.network.responses.ReceiveMoneyResponse;
import com.welrera.merchant.network.responses.RegisterSuccessResponse;
import com.welrera.merchant.network.responses.ReportResponse;
import com.welrera.merchant.network.responses.ResetPasswordResponse;
import com.welrera.merchant.network.responses.SalesHistoryResponse;
import com.welrera.merchant.network.responses.SendMoneyResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.SuccessResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;
import com.welrera.merchant.network.responses.TransferRecentResponse;
import com.welrera.merchant.network.responses.UpdateTokenResponse;
import com.welrera.merchant.network.responses.UserLoginResponse;
import com.welrera.merchant.network.responses.UserLogoutResponse;
import com.welrera.merchant.network.responses.ValidationSuccessResponse;
import com.welrera.merchant.network.responses.VerifyOTPSuccessResponse;
import com.welrera.merchant.network.responses.WalletTopupHistoryResponse;
import com.welrera.merchant.network.responses.YCDCPayerResponse;
import com.welrera.merchant.network.responses.YcdcBillHistoryListResponse;
import com.welrera.merchant.network.responses.YcdcPaymentResponse;
import com.welrera.merchant.network.responses.YcdcTopupHistoryListResponse;
import com.welrera.merchant.network.responses.YcdcTopupResponse;
import com.welrera.merchant.products.requests.GetCategoryRequest;
import com.welrera.merchant.products.requests.GetSubCategoryRequest;
import com.welrera.merchant.products.requests.ItemCreateRequest;
import com.welrera.merchant.products.requests.ItemDetailRequest;
import com.welrera.merchant.products.requests.ItemListRequest;
import com.welrera.merchant.products.requests.ItemUpdateRequest;
import com.welrera.merchant.products.requests.ManageProductRequest;
import com.welrera.merchant.products.requests.ProductDeleteRequest;
import com.welrera.merchant.products.responses.GetCategoryResponse;
import com.welrera.merchant.products.responses.GetSubCategoryResponse;
import com.welrera.merchant.products.responses.ItemCreateResponse;
import com.welrera.merchant.products.responses.ItemDetailResponse;
import com.welrera.merchant.products.responses.ItemListResponse;
import com.welrera.merchant.products.responses.ItemUpdateResponse;
import com.welrera.merchant.products.responses.SuccessProductResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ApiService {

    // get OTP
    @POST("auth/otp-request")
    retrofit2.Call<OTPResendResponse> resendOTP(@Body OTPResendRequest request);
    /**
     * Uses the same request and response types as resendOTP but posts to the login-scoped path
     * auth/login/otp-request. Its verification counterpart is agentOtpVerifyLogin at
     * auth/login/otp-verify, while resendOTP pairs with verifyOTP at auth/otp-verify. Because both
     * OTP senders accept an identical OTPResendRequest, the compiler cannot catch a call to the
     * wrong one; the only difference is which path the body reaches. As with every Call here, the
     * returned object may be executed or enqueued once, and a second attempt throws
     * IllegalStateException, so a retry needs clone() or a fresh call to this method.
     */
    @POST("auth/login/otp-request")
    retrofit2.Call<OTPResendResponse> resendOTPLogin(@Body OTPResendRequest request);

    // otp verify
    @POST("auth/otp-verify")
    retrofit2.Call<VerifyOTPSuccessResponse> verifyOTP(@Body OTPVerifyRequest request);

    // check version
    @POST("agent/app/version/check")
    Call<CheckVersionUpdateResponse> checkVersionUpdate(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                        @Body CheckVersionUpdateRequest request);
    // request OTP for forgotten password
    @POST("password/recovery/otp-request")
    Call<CheckSignUpValidationResponse> getOTPForgetPassword(@Body  PhoneNoReqest request);
    // verify forgotten password OTP
    @POST("password/recovery-otp-verify")
    Call<ForgetPasswordVerifyDataResponse> verifyOTPForgetPassword(@Body  OTPVerifyRequest request);

    // reset password
    @POST("password/reset-password")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest request);
    // sign up validation
    @POST("agent/signup-validation")
    Call<CheckSignUpValidationResponse> checkSignUpValidation(@Body CheckSignUpValidationRequest request);
    // add contact
    @POST("agent/contact/add")
    Call<AddContactResponse> addNewContact(@Header("agentid") Long agentId, @Header("sessionid") String sessionId, @Body AddContactRequest request);
    // contact list
    @POST("agent/contact/list")
    Call<ContactListResponse> getContactList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                             @Body ContactListRequest request);
    // delete contact
    @POST("agent/contact/delete")
    Call<BaseResponse> deleteContact(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                     @Body ContactIdRequest request);
    // contact view
    @POST("agent/contact/view")
    Call<AddContactResponse> viewContact(@Header("agentid") Long agentId, @Header("sessionid") String sessionId, @Body ContactIdRequest request);

    // contact update
    @POST("agent/contact/edit")
    Call<AddContactResponse> updateContact(@Header("agentid") Long agentId, @Header("sessionid") String sessionId, @Body MyContactVO request);
    // NRC townships by region
    @POST("agent/nrc/townshipsByRegion")
    Call<NRCTownshipResponse> nrcTownship(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                          @Body NRCTownshipByRegionRequest request);

    // NRC regions
    @POST("agent/nrc/regions")
    Call<NRCRegionResponse> nrcRegion();

    // get home v2 data
    @POST("home")
    Call<HomeV2Response> getHomeData(@Header("agentid") Long agentId, @Header("sessionid") String sessionId);

    // get contact us
    @POST("aboutUs/contact_us")
    Call<ContactUsResponse> getContactus();
    // get Notification
    @POST("notification/list")
    Call<NotificationResponse> getNotificationData(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                   @Body NotificationRequest request);
    // get Detail Notification
    @POST("notification/detail")
    Call<NotificationDetailResponse> getNotificationDetailData(@Header("agentid") Long agentId,
                                                               @Header("sessionid")
                                                                       String sessionId, @Body NotificationDetailRequest request);
    // get Sale Report
    @POST("agent/agentSaleReportList")
    Call<ReportResponse> getReportList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                       @Body ReportRequest request);
    // get Distributor Report List
    @POST("report/distributor_agent_commission_report")
    Call<DistributorReportListResponse> getDistributorReport(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                             @Body DistributorAgentRequest request);
    // get nearByMerchantList
    @POST("agent/list")
    Call<NearByMerchantResponse> getNearByMerchantList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId
    );

//   cashIn
    @POST("agent/cash/cashIn")
    Call<CashFlowResponse> getCashIn(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                     @Body CashInRequest request);

//   cashout
    @POST("agent/cash/cashOut")
    Call<CashFlowResponse> getCashOut(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                      @Body CashOutRequest request);

    //sale history list
    @POST("agent/history/sales")
    retrofit2.Call<SalesHistoryResponse> salesHistoryList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                              @Header("x-app-version") String appVersion,
                                                              @Header("x-device-type") Integer deviceType,
                                                              @Body SalesrHistoryRequest request);

    //walet history list
    @POST("agent/history/wallettopup")
    retrofit2.Call<WalletTopupHistoryResponse> walletHistoryList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                              @Body WalletTopupHistoryRequest request);

    /**
     * Besides agentid and sessionid, this sends x-app-version and x-device-type headers. Only
     * salesHistoryList, getProductListByProductCategoryId and this method declare those two
     * headers; the rest of the interface never sends them. Both values come straight from the
     * caller, so the server sees whatever version string and device-type integer are passed here.
     * deviceType is a boxed Integer, so passing null skips the x-device-type header rather than
     * sending a value, and a null appVersion likewise skips x-app-version. The AgentProfileRequest
     * body travels with these headers, and the reply is parsed as AgentProfileResponse.
     */
    @POST("agent/profile")
    Call<AgentProfileResponse> getProfileData(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                              @Header("x-app-version") String appVersion,
                                              @Header("x-device-type") Integer deviceType, @Body AgentProfileRequest request);

    //    Profile Edit
    @POST("agent/profile/edit")
    Call<ValidationSuccessResponse> updateProfileData(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                      @Body ProfileEditVO request);

    //    KYC upload
    @POST("kyc/uploadKyc")
    Call<SuccessResponse> uploadKYCData(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                        @Body UploadKYCRequest request);

    //    logout
    @POST("agent/agentLogout")
    Observable<UserLogoutResponse> agentLogout(@Body UserLogoutRequest request);
    //    update device token
    @POST("agent/updateDeviceToken")
    Call<UpdateTokenResponse> updateDeviceToken(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                @Body UpdateTokenRequest request);
    //    login
    @POST("agent/agentLogin")
    Observable<UserLoginResponse> agentLogin(@Body UserLoginRequest request);

    // SignUp
    @POST("agent/agentSignup")
    Call<RegisterSuccessResponse> agentSignUp(@Body RegisterRequest request);

    /**
     * Takes the same UserLoginRequest as agentLogin but posts it to agent/authByOTP/agentLogin and
     * parses an AgentOtpLoginResponse instead of a UserLoginResponse. A UserLoginResponse is what
     * agentOtpVerifyLogin returns once a LoginOtpVerifyRequest is posted to auth/login/otp-verify.
     * Because this returns an Observable, no request leaves until something subscribes, and each
     * new subscription sends a fresh POST. Retry operators or a second subscriber therefore repeat
     * the login request. Like agentLogin and agentLogout, it declares no agentid or sessionid
     * parameters, so only the body identifies the caller.
     */
    @POST("agent/authByOTP/agentLogin")
    Observable<AgentOtpLoginResponse> agentOtpLogin(@Body UserLoginRequest request);

    // verify login OTP
    @POST("auth/login/otp-verify")
    retrofit2.Call<UserLoginResponse> agentOtpVerifyLogin(@Body LoginOtpVerifyRequest request);

    //money transfer
    @POST("agent/money/transfer/validation")
    Call<ValidationSuccessResponse> moneyTransferValidation(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                            @Body SendMoneyRequest request);

    /**
     * Posts the same SendMoneyRequest type that moneyTransferValidation sends to
     * agent/money/transfer/validation, but to agent/money/transfer, and it returns an Observable
     * instead of a Call. The request fires only on subscription, and every further subscription or
     * retry issues another POST of the same body to this path. moneyCollectInfo and moneyCollect
     * below follow the same shape. Both take one CollectMoneyRequest type: the first posts to
     * agent/money/collect/get-info for a ReceiveMoneyInfoResponse, and the second posts to
     * agent/money/collect for a ReceiveMoneyResponse. Both are Observables as well.
     */
    @POST("agent/money/transfer")
    Observable<SendMoneyResponse> moneyTransfer(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                              @Body SendMoneyRequest request);
    //    collect money get info contract
    @POST("agent/money/collect/get-info")
    Observable<ReceiveMoneyInfoResponse> moneyCollectInfo(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                                @Body CollectMoneyRequest request);
    //    collect money contract
    @POST("agent/money/collect")
    Observable<ReceiveMoneyResponse> moneyCollect(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                            @Body CollectMoneyRequest request);

    //    printer list
    @POST("printer/list")
    Call<PrinterResponse> getPringerList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId);

    //    check qr data
    @POST("qr/agent/check")
    Call<QrCheckResponse> checkQrResult(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                        @Body QrCheckRequest request);

    //    change password
    @POST("agent/change-password")
    Call<ChangePasswordResponse> changePassword(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                @Body ChangePasswordRequest request);

    //money Transfer history
    @POST("agent/history/moneytransfer")
    Observable<MoneyTransferHistoryResponse> moneyTransferHistory(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                         @Body MoneyTransferHistoryRequest request);

    //money Transfer history
    @POST("agent/history/moneytransfer")
    retrofit2.Call<MoneyTransferHistoryResponse> moneyTransferHistoryNew(@Header("agentid") Long agentId,
                                                                         @Header("sessionid") String sessionId,
                                                                         @Body MoneyTransferHistoryRequest request);


    //Balance Transfer preload
    @POST("agent/balance-transfer-preload")
    retrofit2.Call<TransferRecentResponse> getTransferRecentList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId);

    //confirm Balance Transfer
    @POST("agent/balance-transfer")
    retrofit2.Call<BalanceTransferResponse> confirmBalanceTransfer(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                                   @Body ConfirmBalanceTransferRequest request);

    //process Balance Transfer
    @POST("agent/process/balance-transfer")
    Call<ProcessBalanceTransferResponse> processBalanceTransfer(@Header("agentid") Long agentId,
                                                                @Header("sessionid") String sessionId,
                                                                @Body ProcessBalanceTransferRequest request);

    //    balance transfer history

    @POST("agent/history/send/balance-transfer")
    retrofit2.Call<BalanceSendHistoryResponse> getBalanceSendHistory(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                                     @Body BalanceSendRequest request);

    /**
     * Mirrors getBalanceSendHistory on the receive path, and each takes its own request type. The
     * balance-transfer endpoints above fall into three groups. getTransferRecentList posts to
     * agent/balance-transfer-preload with headers only and no body. confirmBalanceTransfer posts a
     * ConfirmBalanceTransferRequest to agent/balance-transfer. processBalanceTransfer posts a
     * ProcessBalanceTransferRequest to agent/process/balance-transfer. All of them return Call, so
     * each request runs exactly once per execute or enqueue, and a repeat needs clone() or a new
     * invocation.
     */
    @POST("agent/history/receive/balance-transfer")
    retrofit2.Call<BalanceReceivedHistoryResponse> getBalanceReceivedHistory(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                                             @Body BalanceReceivedRequest request);
  //    wallet top up

    @POST("agent/wallet-topup")
    retrofit2.Call<CustomerTopupResponse> customerTopup(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                                    @Body CustomerTopupRequest request);
    //    calculated fee amt
    @POST("agent/fee/calculate")
    Call<CalculateFeeResponse> calculatedFeeAmt(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                @Body CalculateFeeRequest request);
    //    ycb payer api
    @POST("ycb/bill-payment/active")
    Call<YCDCPayerResponse> callYCDCPayer(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                          @Body YCDCPayerRequest request);

    //    ycb bill payment api
    @POST("ycb/bill-payment")
    Call<YcdcPaymentResponse> callYcdcPayment(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                              @Body YcdcPaymentRequest request);

    //    get city List by state
    @POST("city/list/by-state")
    Call<CityListResponse> getCityListByState(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                              @Body StateIdRequest request);

    //    get township List by city
    @POST("township/list/by-city")
    Call<TownshipListResponse> getTownshipListByCity(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                     @Body CityIdRequest request);

    //    get state List
    @POST("state/list")
    Call<StateListResponse> getStateList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId);



    //YCDC top up
    @POST("ycb/topup")
    Call<YcdcTopupResponse> topupYcdc(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                      @Body YcdcTopupRequest request);

    /**
     * Lists bill-payment history from ycb/bill-payment/history. It sits beside callYCDCPayer at
     * ycb/bill-payment/active and callYcdcPayment at ycb/bill-payment. All three take distinct
     * request types and send agentid and sessionid headers. The reply is parsed into the list
     * wrapper YcdcBillHistoryListResponse, a different type from the YcdcPaymentResponse returned
     * when a payment is posted. Code that shows a payment result and the history therefore handles
     * two unrelated response shapes.
     */
    @POST("ycb/bill-payment/history")
    Call<YcdcBillHistoryListResponse> getYcdcBillHistory(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                         @Body YcdcBillHistoryRequest request);

    /**
     * Reads top-up history from ycb/topup/history, the history counterpart of topupYcdc, which
     * posts a YcdcTopupRequest to ycb/topup. The bill-payment history above and this top-up
     * history use different request and response types, so showing both needs two separate calls,
     * each with its own Call object and callback. Both carry the same agentid and sessionid
     * headers as the rest of the ycb group.
     */
    @POST("ycb/topup/history")
    Call<YcdcTopupHistoryListResponse> getYcdcTopupHistoryList(@Header("agentid") Long agentId, @Header("sessionid") String sessionId,
                                                               @Body YcdcTopupHistoryRequest request);

    /**
     * Requires an EmptyRequest argument even though the call needs no input fields. The converter
     * serializes that object as the request body, and passing null instead makes Retrofit throw
     * IllegalArgumentException before anything is sent, so callers must always construct one. The
     * payment-method list it returns comes back as CreditTopUpPaymentTypeListResponse. It sits
     * beside the credit top-up calls below, which submit a top-up and read its history.
     */
    @POST("payment-method/list")
    Call<CreditTopUpPaymentTypeListResponse> getPaymentTypeList(@Header("agentid") Long agentId,
                                                                @Header("sessionid") String sessionId,
                                                                @Body EmptyRequest emptyRequest);



    /**
     * Submits a credit top-up by posting a CreditTopUpTopUpRequest to agent/credit-topup with
     * agentid and sessionid headers, and parses the reply as CreditTopUpTopUpResponse. Like the
     * other Call methods, the returned Call sends nothing until it is executed or enqueued. It
     * sends the request at most once per Call instance, so a resubmission needs clone() or a new
     * invocation. Its read-side counterpart is getCreditTopUpTopUp just below.
     */
    @POST("agent/credit-topup")
    Call<CreditTopUpTopUpResponse> createCreditTopUpTopUp(@Header("agentid") Long agentId,
                                                           @Header("sessionid") String sessionId,
                                                           @Body CreditTopUpTopUpRequest request);

    /**
     * Shares its name with createCreditTopUpTopUp apart from the verb, yet it posts to
     * agent/history/deposit. That path sits alongside the other agent/history endpoints for sales,
     * wallet top-up, money transfer and sent or received balance transfers. It takes a
     * CreditTopUpHistoryRequest and returns a CreditTopUpHistoryResponse, so the deposit records
     * shown for credit top-ups come from this path rather than from agent/credit-topup.
     */
    @POST("agent/history/deposit")
    Call<CreditTopUpHistoryResponse> getCreditTopUpTopUp(@Header("agentid") Long agentId,
                                                          @Header("sessionid") String sessionId,
                                                          @Body CreditTopUpHistoryRequest request);

    // get merchant list by agent
    @POST("merchant/merchantListByAgent")
    Call<MerchantListByAgentResponse> getMerchantList(@Header("agentid") Long agentId,
                                                      @Header("sessionid") String sessionId,
                                                      @Body GetMerchantListByAgentRequest request);

    // get category by merchantId and agentId
    @POST("merchant")
    Call<GetCategoryByMerchantIdResponse> getCategoryByMerchantId(@Header("agentid") Long agentId,
                                                                  @Header("sessionid") String sessionId,
                                                                  @Body GetCategoryByMerchantIdRequest request);

    // get product list by product category
    @POST("product_category")
    Call<GetProductListByProductCategoryIdResponse> getProductListByProductCategoryId(@Header("agentid") Long agentId,
                                                                                      @Header("sessionid") String sessionId,
                                                                                      @Header("x-app-version") String appVersion,
                                                                                      @Header("x-device-type") Integer deviceType,
                                                                                      @Body GetProductListByProductCategoryIdRequest request);

    // get merchant list for merchant select pre load
    @POST("merchant/report/list")
    Call<MerchantListPreloadResponse> getPreloadMerchantList(@Header("agentid") Long agentId,
                                                             @Header("sessionid") String sessionId);

    // get agent product item sales
    @POST("agent/product-item/sales")
    Call<GetAgentProductItemsSalesResponse> getAgentProductItemsSales(@Header("agentid") Long agentId,
                                                                      @Header("sessionid") String sessionId,
                                                                      @Body GetAgentProductItemsSalesRequest request);

    // get product list by merchant
    @POST("product/report/products_by_merchant")
    Call<ProductListByMerchantResponse> getProductListByMerchant(@Header("agentid") Long agentId,
                                                                 @Header("sessionid") String sessionId,
                                                                 @Body MerchantIdRequest request);

    // set pin code
    @POST("agent/setPinCode")
    Call<BaseResponse> setPinCode(@Header("agentid") Long agentId, @Header("sessionid") String sessionId, @Body NRCSetPinCodeRequest request);

    // change pincode
    @POST("agent/change-pincode")
    Call<ChangePinResponse> changePin(@Header("agentid") Long agentId, @Header("sessionid") String sessionId, @Body ChangePinRequest request);

    // check area code
    @POST("agent/area-code/check")
    Call<AreaCdoeCheckResponse> checkAreaCode(@Header("agentid") Long agentId, @Header("sessionid") String sessionId, @Body AreaCodeCheckRequest request);


    //item list
    @POST("item/list")
    Call<ItemListResponse> getItemList(@Body ItemListRequest request);

    //item create
    @POST("item/addNew")
    Call<ItemCreateResponse> itemCreate(@Body ItemCreateRequest request);

    //item detail
    @POST("item/detail")
    Call<ItemDetailResponse> itemDetail(@Body ItemDetailRequest request);

    //item update
    @POST("item/update")
    Call<ItemUpdateResponse> itemUpdate(@Body ItemUpdateRequest request);

    //get sub Categories
    @POST("productCategory/getSubCategoryList")
    Call<GetSubCategoryResponse> getSubCategories(@Body GetSubCategoryRequest request);


    //get Categories
    @POST("productCategory/getCategories")
    Call<GetCategoryResponse> getCategories(@Body GetCategoryRequest request);

    //get manageProduct
    @POST("item/manage-visible")
    Call<SuccessProductResponse> getManageProduct(@Body ManageProductRequest request);

    //delete
    @POST("supplier/product/delete")
    Call<SuccessProductResponse> getProductDelete(@Header("customerId") int customerId,
                                                  @Header("sessionId") String sessionId,
                                                  @Body ProductDeleteRequest request);
    // get product item by productId
    @POST("product")
    Call<GetProductItemByProductIdResponse> getProductItemsByProductId(@Header("agentid") Long agentId,
                                                                       @Header("sessionid") String sessionId,
                                                                       @Body GetProductItemsByProductIdRequest request);

}
