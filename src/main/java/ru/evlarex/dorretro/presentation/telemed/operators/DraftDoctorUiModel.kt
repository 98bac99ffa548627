/*
 * Holds one doctor's display data for the operator list; optional counts and minutes are nullable,
 * and isButtonLoading is a Compose state so a button can show progress without replacing the
 * model.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.common.model.AgeType

/**
 * Each instance gets its own loading state unless one is passed in.
 */
@Stable
data class DraftDoctorUiModel(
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
    val specialityNames: List<String>,
    val specialityAgeTypes: List<AgeType>,
    val minutesTillShiftStart: Int?,
    val isButtonLoading: MutableState<Boolean> = mutableStateOf(false),
)
