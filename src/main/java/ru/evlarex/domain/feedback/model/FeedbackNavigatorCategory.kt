/*
 * Parcelable so it can travel between screens; parentId, when set, is another category's id.
 */
package ru.evlarex.domain.feedback.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackNavigatorCategory(
    val id: Int,
    val title: String,
    val description: String,
    val iconUrl: String,
    val parentId: Int?,
    val action: FeedbackNavigatorAction,
    val bottomIconUrl: String,
) : Parcelable
