/*
 * One subscription review with a rate, an optional AppDate creation time, an icon, text, and
 * navigator, user and city names.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.AppDate

data class SubscriptionReview(
    val rate: Int,
    val createdAt: AppDate?,
    val iconUrl: String,
    val text: String,
    val navigatorName: String,
    val userName: String,
    val userCityName: String,
)
