/*
 * Describes the clinic a response is about, parcelable and marked immutable for Compose.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Only isFilial is non-null.
 */
@Parcelize
@Immutable
data class ResponseClinicUiModel(
    val id: Int?,
    val name: String?,
    val photo: String?,
    val address: String?,
    val isFilial: Boolean,
) : Parcelable
