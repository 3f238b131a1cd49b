/*
 * Product category parsed by Gson from the annotated fields, plus a mutable isSelected flag that
 * defaults to false.
 */
package com.welrera.merchant.products.models

import com.google.gson.annotations.SerializedName

data class CategoryVO(
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("categoryImageUrl") val categoryImageUrl: String,
    var isSelected: Boolean = false
)
