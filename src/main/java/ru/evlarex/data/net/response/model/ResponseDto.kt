/*
 * Gson model of one review as the backend returns it, with each JSON key bound to a property
 * through SerializedName. Every parameter has a default, so a key missing from the payload leaves
 * the property null, and a missing comments key leaves an empty list. toResponse, in the
 * neighbouring file, turns this raw form into the domain Response.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.CommentDto
import ru.evlarex.data.net.common.model.IdWithNameDto
import ru.evlarex.data.net.common.model.ResponseStateDto

/**
 * Only id is mandatory downstream, because toResponse throws BackendFailure when it is null.
 * Likes, isLiked and comments fall back to 0, false and an empty list there.
 */
data class ResponseDto(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("appointment_id")
    val appointmentId: Int? = null,

    @SerializedName("user")
    val user: ResponseAuthorDto? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("rating")
    val rating: Float? = null,

    @SerializedName("status")
    val status: ResponseStatusDto? = null,

    @SerializedName("state")
    val state: ResponseStateDto? = null,

    @SerializedName("likes_total")
    val likes: Int? = null,

    @SerializedName("is_liked")
    val isLiked: Boolean? = null,

    @SerializedName("published_at")
    val publishedAt: String? = null,

    @SerializedName("comments")
    val comments: List<CommentDto> = emptyList(),

    @SerializedName("clinic")
    val clinic: ResponseClinicDto? = null,

    @SerializedName("doctor")
    val doctor: ResponseDoctorDto? = null,

    @SerializedName("service")
    val service: IdWithNameDto? = null,

    @SerializedName("source_name")
    val sourceName: String? = null,

    @SerializedName("source_clinic_name")
    val sourceClinicName: String? = null,

    @SerializedName("source_doctor_name")
    val sourceDoctorName: String? = null,
)
