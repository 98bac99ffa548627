/*
 * Maps a promoted doctor DTO to the domain model. A missing id throws BackendFailure. Absent
 * strings become empty, absent specialties an empty list, and an absent award flag false.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.domain.telemed.model.SubscriptionPromoDoctor

/**
 * Experience, rating and both counts are passed through as they are and may stay null.
 */
@Throws(BackendFailure::class)
internal fun SubscriptionPromoDoctorDto.toSubscriptionPromoDoctor() = SubscriptionPromoDoctor(
    id = this.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
    picture = this.picture ?: "",
    name = this.name ?: "",
    specialties = this.specialties?.map { it.toSpecialty() } ?: listOf(),
    category = this.category ?: "",
    degree = this.degree ?: "",
    experience = this.experience,
    rating = this.rating,
    response = this.response ?: "",
    responsesCount = this.responsesCount,
    scoresCount = this.scoresCount,
    shareLink = this.shareLink ?: "",
    hasBestAward = this.hasBestAward ?: false,
)
