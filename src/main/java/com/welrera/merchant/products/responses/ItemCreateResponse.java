/*
 * Envelope whose data is an untyped Object; Gson fills it with maps, lists or plain values.
 */
package com.welrera.merchant.products.responses;

public final class ItemCreateResponse extends BaseProductResponse<Object> {
}
