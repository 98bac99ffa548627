/*
 * A disease's id and name, Parcelable so it can be put into a Bundle or saved state.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class MedCardDiseaseUiModel(
    val id: Int,
    val name: String,
) : Parcelable
