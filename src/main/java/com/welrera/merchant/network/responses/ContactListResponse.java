/*
 * Response wrapper carrying one ContactListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ContactListVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class ContactListResponse
        extends BaseObjectResponse<ContactListVO, ErrorVO> {
}
