/*
 * Immutable, parcelable holder of one question variant: its id, name, whether it takes a comment,
 * and that comment's placeholder.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class MedCardQuestionVariantUiModel(
    val id: Int,
    val name: String,
    val hasComment: Boolean,
    val commentPlaceholder: String,
) : Parcelable
