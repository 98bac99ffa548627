/*
 * Gathers one response for the details screen: its text, rating, status, likes and comments, plus
 * the author, clinic, doctor and service it refers to.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.ResponseState
import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus

/**
 * Only id, likesCount, isLiked and comments are non-null; commentsCount is held apart from the
 * comments list, so nothing here keeps the two in agreement.
 */
@Parcelize
@Immutable
data class ResponseUiModel(
    val id: Int,
    val appointmentId: Int?,
    val user: ResponseAuthorUiModel?,
    val title: String?,
    val text: String?,
    val rating: Int?,
    val status: ResponseStatus?,
    val state: ResponseState?,
    val likesCount: Int,
    val isLiked: Boolean,
    val publishedAt: String?,
    val commentsCount: Int?,
    val comments: List<CommentUiModel>,
    val clinic: ResponseClinicUiModel?,
    val doctor: ResponseDoctorUiModel?,
    val service: IdWithName?,
    val sourceName: String?,
    val sourceClinicName: String?,
    val sourceDoctorName: String?,
) : Parcelable
