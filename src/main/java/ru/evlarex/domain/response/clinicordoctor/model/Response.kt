/*
 * Holds one clinic or doctor review as a Parcelable model, and works out from its own status,
 * linked clinic or doctor, and author whether that review counts as reviewable.
 */
package ru.evlarex.domain.response.clinicordoctor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.ResponseState

@Parcelize
data class Response(
    val id: Int,
    val appointmentId: Int?,
    val user: ResponseAuthor?,
    val title: String?,
    val text: String?,
    val rating: Int?,
    val status: ResponseStatus?,
    val state: ResponseState?,
    var likesCount: Int,
    var isLiked: Boolean,
    val publishedAt: AppDateTime?,
    val commentsCount: Int?,
    val comments: ArrayList<Comment>,
    val clinic: ResponseClinic?,
    val doctor: ResponseDoctor?,
    val service: IdWithName?,
    val sourceName: String?,
    val sourceClinicName: String?,
    val sourceDoctorName: String?,
) : Parcelable {

    /**
     * Recomputed on each read. For example, PENDING with no clinic, no doctor and a blank source
     * clinic name gives false.
     */
    val isReviewable: Boolean
        get() {
            val isRelevantStatus = status == ResponseStatus.PENDING || status == ResponseStatus.PROVED
            // Blank source names count as absent, just like nulls.
            val hasValidEntity =
                clinic != null || doctor != null || !sourceClinicName.isNullOrBlank() || !sourceDoctorName.isNullOrBlank()
            // A missing author counts as not the current user.
            val isCurrentUser = user?.isCurrentUser == true
            return isRelevantStatus && hasValidEntity && isCurrentUser
        }
}
