package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.WalletTopupHistoryVO;

/**
 * Wallet top up history response from the server
 * this class is an extend class for transferObjResponse class
 */

public final class WalletTopupHistoryResponse extends transferObjResponse<WalletTopupHistoryVO, ErrorVO> {
}
