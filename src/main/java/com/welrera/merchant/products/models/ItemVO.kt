package com.welrera.merchant.products.models

import v5.b_2

/**
 * Field defaults apply when the constructor is called without them, so quantity, orderQty, itemQty
 * and liveSaleItemQty start at 1 and isVisible at -1. isSelected, updatedPosition and itemCount
 * carry no b_2 name, so they hold list-screen state. price arrives as a String while
 * originalPrice, discount and promotionAmount are Doubles. images is nullable despite its
 * empty-list default.
 */
data class ItemVO(
    @b_2("id")
    val id: Long = 0,

    @b_2("productId")
    val productId: Long = 0,

    @b_2("supplierId")
    val supplierId: Long = 0,

    @b_2("name")
    var name: String = "",

    @b_2("quantity")
    val quantity: Int = 1,

    @b_2("categoryId")
    var categoryId: Long = 0,

    @b_2("price")
    val price: String = "",

    @b_2("priceDesc")
    val priceDesc: String = "",

    @b_2("originalPrice")
    val originalPrice: Double = 0.0,

    @b_2("originalPriceDesc")
    val originalPriceDesc: String = "",

    @b_2("imageUrl")
    val imageUrl: String = "",

    @b_2("images")
    val images: List<String>? = ArrayList(),

    @b_2("alreadyWished")
    val alreadyWished: Int = 0,

    @b_2("alreadyExistCart")
    val alreadyExistCart: Int = 0,

    @b_2("discount")
    val discount: Double = 0.0,

    @b_2("discountText")
    val discountText: String = "",

    @b_2("promotionType")
    val promotionType: Int = 0,

    @b_2("promotionTypeDesc")
    val promotionTypeDesc: String = "",

    @b_2("promotionAmount")
    val promotionAmount: Double = 0.0,

    @b_2("promotionAmountDesc")
    val promotionAmountDesc: String = "",

    @b_2("description")
    val description: String = "",

    @b_2("productCodeNumber")
    val productCodeNumber: String = "",

    @b_2("isVisible")
    var isVisible: Int = -1,

    @b_2("orderQty")
    val orderQty: Int = 1,

    @b_2("itemQty")
    val itemQty: Int = 1,

    @b_2("liveSaleItemQty")
    val liveSaleItemQty: Int = 1,

    var isSelected: Boolean = false,
    var updatedPosition: Int = 0,
    var itemCount: Int? = null,
    @b_2("subCategoryId")
    var subCategoryId: Int = 0
)
