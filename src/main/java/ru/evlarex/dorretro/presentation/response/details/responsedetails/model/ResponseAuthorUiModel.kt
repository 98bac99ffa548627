/*
 * Carries a response author's profile and totals to the UI in a parcelable, Compose-stable form.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Only isCurrentUser is non-null.
 */
@Parcelize
@Immutable
data class ResponseAuthorUiModel(
    val id: Int?,
    val name: String?,
    val photo: String?,
    val likesTotal: Int?,
    val responseTotal: Int?,
    val scoresCount: Int?,
    val isCurrentUser: Boolean,
) : Parcelable
