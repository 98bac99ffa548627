/*
 * Wire values for the action field of search parameters.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

enum class SearchParamsActionDto {
    /**
     * Gson reads and writes this constant as main_subscription_view.
     */
    @SerializedName("main_subscription_view")
    MAIN_SUBSCRIPTION_VIEW;
}
