package com.welrera.merchant.products.models

import com.google.gson.annotations.SerializedName

/**
 * Field defaults apply when the constructor is called without them, so quantity, orderQty, itemQty
 * and liveSaleItemQty start at 1 and isVisible at -1. isSelected, updatedPosition and itemCount
 * carry no SerializedName, so they hold list-screen state. price arrives as a String while
 * originalPrice, discount and promotionAmount are Doubles. images is nullable despite its
 * empty-list default.
 */
data class ItemVO(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("productId")
    val productId: Long = 0,

    @SerializedName("supplierId")
    val supplierId: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("quantity")
    val quantity: Int = 1,

    @SerializedName("categoryId")
    var categoryId: Long = 0,

    @SerializedName("price")
    val price: String = "",

    @SerializedName("priceDesc")
    val priceDesc: String = "",

    @SerializedName("originalPrice")
    val originalPrice: Double = 0.0,

    @SerializedName("originalPriceDesc")
    val originalPriceDesc: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("images")
    val images: List<String>? = ArrayList(),

    @SerializedName("alreadyWished")
    val alreadyWished: Int = 0,

    @SerializedName("alreadyExistCart")
    val alreadyExistCart: Int = 0,

    @SerializedName("discount")
    val discount: Double = 0.0,

    @SerializedName("discountText")
    val discountText: String = "",

    @SerializedName("promotionType")
    val promotionType: Int = 0,

    @SerializedName("promotionTypeDesc")
    val promotionTypeDesc: String = "",

    @SerializedName("promotionAmount")
    val promotionAmount: Double = 0.0,

    @SerializedName("promotionAmountDesc")
    val promotionAmountDesc: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("productCodeNumber")
    val productCodeNumber: String = "",

    @SerializedName("isVisible")
    var isVisible: Int = -1,

    @SerializedName("orderQty")
    val orderQty: Int = 1,

    @SerializedName("itemQty")
    val itemQty: Int = 1,

    @SerializedName("liveSaleItemQty")
    val liveSaleItemQty: Int = 1,

    var isSelected: Boolean = false,
    var updatedPosition: Int = 0,
    var itemCount: Int? = null,
    @SerializedName("subCategoryId")
    var subCategoryId: Int = 0
)
