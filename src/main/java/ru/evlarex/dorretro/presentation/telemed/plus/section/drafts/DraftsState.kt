/*
 * State the drafts section reads: an observable draft list, an active-conversation check, and
 * listener events.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface DraftsState : DraftsSectionListener {

    val drafts: SnapshotStateList<ChatDraftUiModel>

    fun hasActiveConversation(): Boolean
}
