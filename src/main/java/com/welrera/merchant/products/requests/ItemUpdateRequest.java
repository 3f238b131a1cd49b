/*
 * Immutable request body describing changes to an item. It carries the same fields as item
 * creation plus a productId. Gson serializes each field under the key named in its SerializedName
 * annotation. All values are fixed by the constructor and exposed only through getters.
 */
package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ItemUpdateRequest {

    @SerializedName("customerId")
    private final int customerId;

    @SerializedName("categoryId")
    private final long categoryId;

    /**
     * Product id is a long, written under the JSON key productId, and sits third in the
     * constructor, between categoryId and name.
     */
    @SerializedName("productId")
    private final long productId;

    @SerializedName("name")
    private final String name;

    /**
     * Quantity and both prices travel as strings, so the JSON holds whatever text the caller
     * passes rather than a number.
     */
    @SerializedName("quantity")
    private final String quantity;

    @SerializedName("sellPrice")
    private final String sellPrice;

    @SerializedName("originalPrice")
    private final String originalPrice;

    /**
     * The promotion flag is an int, not a boolean, so it is serialized as a number and returned
     * unchanged by isPromotion().
     */
    @SerializedName("isPromotion")
    private final int isPromotion;

    @SerializedName("promotionType")
    private final int promotionType;

    @SerializedName("promotionAmount")
    private final String promotionAmount;

    @SerializedName("description")
    private final String description;

    @SerializedName("imagePath1")
    private final String imagePath1;

    @SerializedName("imagePath2")
    private final String imagePath2;

    @SerializedName("imagePath3")
    private final String imagePath3;

    @SerializedName("imagePath4")
    private final String imagePath4;

    /**
     * The sub-category id is an int while categoryId and productId are longs, so these ids differ
     * in range.
     */
    @SerializedName("subCategoryId")
    private final int subCategoryId;

    /**
     * Three numeric ids lead the parameter list, followed by long runs of strings and ints, so
     * swapping two neighbours, such as categoryId and productId or sellPrice and originalPrice,
     * compiles silently; keep the declared order.
     */
    public ItemUpdateRequest(int customerId, long categoryId, long productId, String name
            , String quantity, String sellPrice, String originalPrice, int isPromotion
            , int promotionType, String promotionAmount, String description, String imagePath1
            , String imagePath2, String imagePath3, String imagePath4, int subCategoryId) {
        // All ten string arguments are null-checked before any assignment, so a null throws and
        // leaves no partly built object, while empty strings are accepted. The numeric ids get no
        // check at all.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(sellPrice, "sellPrice");
        Intrinsics.checkNotNullParameter(originalPrice, "originalPrice");
        Intrinsics.checkNotNullParameter(promotionAmount, "promotionAmount");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imagePath1, "imagePath1");
        Intrinsics.checkNotNullParameter(imagePath2, "imagePath2");
        Intrinsics.checkNotNullParameter(imagePath3, "imagePath3");
        Intrinsics.checkNotNullParameter(imagePath4, "imagePath4");
;
        this.customerId = customerId;
        this.categoryId = categoryId;
        this.productId = productId;
        this.name = name;
        this.quantity = quantity;
        this.sellPrice = sellPrice;
        this.originalPrice = originalPrice;
        this.isPromotion = isPromotion;
        this.promotionType = promotionType;
        this.promotionAmount = promotionAmount;
        this.description = description;
        this.imagePath1 = imagePath1;
        this.imagePath2 = imagePath2;
        this.imagePath3= imagePath3;
        this.imagePath4 = imagePath4;
        this.subCategoryId = subCategoryId;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final int getCustomerId() {
        return this.customerId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImagePath1() {
        return this.imagePath1;
    }

    public final String getImagePath2() {
        return this.imagePath2;
    }

    public final String getImagePath3() {
        return this.imagePath3;
    }

    public final String getImagePath4() {
        return this.imagePath4;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalPrice() {
        return this.originalPrice;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getPromotionAmount() {
        return this.promotionAmount;
    }

    public final int getPromotionType() {
        return this.promotionType;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getSellPrice() {
        return this.sellPrice;
    }

    public final int getSubCategoryId() {
        return this.subCategoryId;
    }

    /**
     * Returns the stored int flag as-is rather than a boolean.
     */
    public final int isPromotion() {
        return this.isPromotion;
    }
}
