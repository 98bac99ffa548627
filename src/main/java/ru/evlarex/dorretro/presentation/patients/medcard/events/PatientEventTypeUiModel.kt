/*
 * Parcelable pair of a type code and its display title, so it can be stored in a Bundle.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class PatientEventTypeUiModel(
    val type: String,
    val title: String,
) : Parcelable
