/*
 * Parcelable author of a comment; every field may be null, and type separates user, doctor and
 * clinic authors.
 */
package ru.evlarex.domain.response.clinicordoctor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentResponder(
    val id: Int?,
    val userName: String?,
    val clinicName: String?,
    val picture: String?,
    val position: String?,
    val type: ResponderType?
) : Parcelable
