package ru.evlarex.domain.profiles.model

import ru.evlarex.domain.response.clinicordoctor.model.Response

/**
 * A user's public profile: totals, ratings and the first responses.
 */
data class PublicProfile(
    val userName: String,
    val userPhoto: String,
    val responsesTotal: Int,
    val scoresTotal: Int,
    val likesTotal: Int,
    val ratings: List<Rating>,
    val totalBlocked: Int,
    val totalIrrelevant: Int,
    val responses: List<Response>,
)
