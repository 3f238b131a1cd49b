/*
 * Product envelope whose data payload is an ItemListVO.
 */
package com.welrera.merchant.products.responses;

import com.welrera.merchant.products.models.ItemListVO;

public final class ItemListResponse extends BaseProductResponse<ItemListVO> {
}
