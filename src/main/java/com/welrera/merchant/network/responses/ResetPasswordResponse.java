/*
 * Response wrapper that uses EmptyRequest as its data type, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.EmptyRequest;

public final class ResetPasswordResponse
        extends BaseObjectResponse<EmptyRequest, ErrorVO> {
}
