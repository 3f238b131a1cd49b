/*
 * Response type built on transferObjResponse, parameterized with ContactUsVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ContactUsVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class ContactUsResponse
        extends transferObjResponse<ContactUsVO, ErrorVO> {
}
