/*
 * Response wrapper carrying one PrinterListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.PrinterListVO;

public final class PrinterResponse
        extends BaseObjectResponse<PrinterListVO, ErrorVO> {
}
