/*
 * A promoted doctor's profile data; experience, rating, responsesCount and scoresCount are
 * nullable, so each may be missing, while the string fields are always present.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.Specialty

data class SubscriptionPromoDoctor(
    val id: Int,
    val picture: String,
    val name: String,
    val specialties: List<Specialty>,
    val category: String,
    val degree: String,
    val experience: Int?,
    val rating: Float?,
    val response: String,
    val responsesCount: Int?,
    val scoresCount: Int?,
    val shareLink: String,
    val hasBestAward: Boolean,
)
