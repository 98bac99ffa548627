/*
 * Immutable Compose model of a doctor for display: rating is held as a String while counts and
 * experience are Ints, and speciality names and age types are separate lists.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.AgeType

@Immutable
data class TelemedDoctorUiModel(
    val id: Int,
    val name: String,
    val avatar: String,
    val rating: String,
    val ratingsCount: Int,
    val responsesCount: Int,
    val scoresCount: Int,
    val specialityNames: List<String>,
    val specialityAgeTypes: List<AgeType>,
    val degree: String,
    val experience: Int,
    val isOnline: Boolean,
    val isTelemedFavorite: Boolean,
    val bestAward: Boolean,
)
