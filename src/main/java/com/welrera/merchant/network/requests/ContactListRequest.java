/*
 * Carries a contact search query under the key searchQuery; the query can be replaced later
 * through its setter.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListRequest {
    @SerializedName("searchQuery")
    private String searchQuery;

    public ContactListRequest(String searchQuery) {
        // The constructor and the setter both reject null, so the query is never null, though an
        // empty string is allowed.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.searchQuery = searchQuery;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }
}
