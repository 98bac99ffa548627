/*
 * Holds one comment and its replies as a nested tree. replies is the only non-nullable field, so a
 * comment with no replies must carry an empty list.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDateTime

@Parcelize
@Immutable
data class CommentUiModel(
    val id: Int?,
    val responder: CommentResponderUiModel?,
    val text: String?,
    val parentId: Int?,
    val publishedAt: AppDateTime?,
    val replies: List<CommentUiModel>,
) : Parcelable
