/*
 * Parcelable, immutable pair of counts for unread feedback messages and cases.
 */
package ru.evlarex.dorretro.presentation.feedback

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class FeedbackUnreadMessagesDataUiModel(
    val unreadMessages: Int,
    val casesCount: Int,
) : Parcelable
