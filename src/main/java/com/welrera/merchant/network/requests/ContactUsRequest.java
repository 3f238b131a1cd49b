/*
 * Declares a request type with no fields, so Gson turns an instance into an empty JSON object.
 */
package com.welrera.merchant.network.requests;

public final class ContactUsRequest {
}
