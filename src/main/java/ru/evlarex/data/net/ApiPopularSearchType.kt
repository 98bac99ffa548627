/*
 * Holds the single popular-search kind, sent as promotions by Gson and toString.
 */
package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName

enum class ApiPopularSearchType(val value: String) {

    @SerializedName("promotions")
    PROMOTIONS("promotions");

    override fun toString() = value
}
