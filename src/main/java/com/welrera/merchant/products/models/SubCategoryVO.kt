/*
 * Holds a subcategory's id, image URL and name.
 */
package com.welrera.merchant.products.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SubCategoryVO(
    val id: Int,
    val imageURL: String,
    val name: String,
)
