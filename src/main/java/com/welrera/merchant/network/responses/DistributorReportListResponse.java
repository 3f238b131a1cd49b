/*
 * Response wrapper carrying one DistributorReportListDataVO as its data, with ErrorVO entries as
 * errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.DistributorReportListDataVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class DistributorReportListResponse
        extends BaseObjectResponse<DistributorReportListDataVO, ErrorVO> {
}
