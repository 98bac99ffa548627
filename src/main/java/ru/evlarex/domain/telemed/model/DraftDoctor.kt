/*
 * Describes one doctor offered for a draft: profile, rating, online status, shift details and
 * specialities.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.Specialty

/**
 * Counts, experience and minutesTillShiftStart are nullable, so callers must handle absent values;
 * rating and nextShift are plain strings.
 */
data class DraftDoctor(
    val id: Int,
    val name: String,
    val avatar: String,
    val rating: String,
    val ratingsCount: Int?,
    val responsesCount: Int?,
    val scoresCount: Int?,
    val degree: String,
    val experience: Int?,
    val isOnline: Boolean,
    val isTelemedFavourite: Boolean,
    val bestAward: Boolean,
    val operatorId: Int,
    val isCurrentShift: Boolean,
    val nextShift: String,
    val predictText: String,
    val specialities: List<Specialty>,
    val minutesTillShiftStart: Int?
)
