/*
 * Response wrapper carrying one ReportDataVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ReportDataVO;

public final class ReportResponse
        extends BaseObjectResponse<ReportDataVO, ErrorVO> {
}
