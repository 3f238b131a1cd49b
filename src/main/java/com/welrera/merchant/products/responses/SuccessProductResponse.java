/*
 * Envelope whose data payload is left as an untyped Object.
 */
package com.welrera.merchant.products.responses;

public final class SuccessProductResponse extends BaseProductResponse<Object> {
}
