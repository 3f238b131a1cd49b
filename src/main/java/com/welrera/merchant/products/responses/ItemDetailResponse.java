/*
 * Product envelope whose data payload is a single ItemVO.
 */
package com.welrera.merchant.products.responses;

import com.welrera.merchant.products.models.ItemVO;

public final class ItemDetailResponse extends BaseProductResponse<ItemVO> {
}
