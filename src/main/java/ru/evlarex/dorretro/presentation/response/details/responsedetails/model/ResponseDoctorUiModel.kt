/*
 * Describes the doctor a response concerns, parcelable and stable for Compose rendering.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender

/**
 * specialties accepts any Parcelable elements, so readers must check types.
 */
@Parcelize
@Immutable
data class ResponseDoctorUiModel(
    val id: Int?,
    val name: String?,
    val photo: String?,
    val specialties: List<Parcelable>?,
    val gender: Gender?,
) : Parcelable
