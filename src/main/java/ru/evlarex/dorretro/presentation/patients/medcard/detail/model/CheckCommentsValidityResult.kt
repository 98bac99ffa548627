/*
 * Pairs a comments-validity verdict with a flag that asks for a delay before expanding.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class CheckCommentsValidityResult(
    val isValid: Boolean,
    val needDelayForExpanding: Boolean,
)
