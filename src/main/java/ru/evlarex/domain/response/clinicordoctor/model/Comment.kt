/*
 * Parcelable comment that nests its replies as further Comment objects, forming a tree; only the
 * replies list is non-null.
 */
package ru.evlarex.domain.response.clinicordoctor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDateTime

@Parcelize
data class Comment(
    val id: Int?,
    val responder: CommentResponder?,
    val text: String?,
    val parentId: Int?,
    val publishedAt: AppDateTime?,
    val replies: ArrayList<Comment>
) : Parcelable
