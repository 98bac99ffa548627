/*
 * Gson-parsed wrapper holding the nullable list of subscription reviews.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SubscriptionReviewsResultDto(
    @SerializedName("reviews")
    val reviews: List<SubscriptionReviewDto>?
)
