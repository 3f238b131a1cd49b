/*
 * Response wrapper carrying one TransactionSuccessVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.TransactionSuccessVO;

public final class CustomerTopupResponse
        extends BaseObjectResponse<TransactionSuccessVO, ErrorVO> {
}
