/*
 * Groups response offers with points and a flag for app responses.
 */
package ru.evlarex.domain.userfeedback.model

import ru.evlarex.domain.points.model.Points

data class UserFeedbackData(
    val responseOffer: List<ResponseOffer>,
    val points: Points,
    val hasResponsesFromApp: Boolean,
)
