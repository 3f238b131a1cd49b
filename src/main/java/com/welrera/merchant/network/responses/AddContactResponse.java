/*
 * Response wrapper carrying one MyContactVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MyContactVO;

public final class AddContactResponse
        extends BaseObjectResponse<MyContactVO, ErrorVO> {
}
