/*
 * Pairs an error message with the code of a field.
 */
package com.welrera.merchant.products.models

data class ErrorVO(
    val errorMessage: String,
    val fieldCode: String
)
