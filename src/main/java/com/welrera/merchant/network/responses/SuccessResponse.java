/*
 * Carries only the status code, message and errors inherited from BaseResponse.
 */
package com.welrera.merchant.network.responses;

public final class SuccessResponse extends BaseResponse {

}
