/*
 * Response wrapper carrying one TransferRecentListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.TransferRecentListVO;

public final class TransferRecentResponse
        extends BaseObjectResponse<TransferRecentListVO, ErrorVO> {
}
