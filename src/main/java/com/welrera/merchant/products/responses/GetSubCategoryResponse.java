/*
 * Product envelope whose data payload is a GetSubCategoryResponseBody.
 */
package com.welrera.merchant.products.responses;

public final class GetSubCategoryResponse extends BaseProductResponse<GetSubCategoryResponseBody> {
}
