/*
 * Product envelope whose data payload is a GetCategoryResponseBody.
 */
package com.welrera.merchant.products.responses;

public final class GetCategoryResponse extends BaseProductResponse<GetCategoryResponseBody> {
}
