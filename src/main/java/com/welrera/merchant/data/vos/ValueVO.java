/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.welrera.merchant.data.vos;

public final class ValueVO {
}
