/*
 * Keeps the drafts in a snapshot list that Compose observes, forwards the three listener events to
 * the given listener by delegation, and caches the active-conversation check in a derived state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.core.ui.model.UiState
import timber.log.Timber

@Stable
class DraftsStateImpl(
    hasActiveConversation: () -> Boolean,
    listener: DraftsSectionListener,
    initialDrafts: List<ChatDraftUiModel>
) : DraftsState, DraftsSectionListener by listener {

    override val drafts: SnapshotStateList<ChatDraftUiModel> = SnapshotStateList()

    /**
     * derivedStateOf recomputes when snapshot state read by the lambda changes, and notifies
     * readers only when the result itself changes.
     */
    private val hasActiveConversationState: State<Boolean> = derivedStateOf(hasActiveConversation)

    init {
        replaceDrafts(initialDrafts)
    }

    fun updateDraftPredictState(id: Int, predictState: UiState<DraftConnectTimePredictUiModel?>) {
        drafts.firstOrNull { it.id == id }?.let {
            // Updates one draft's predict state in place without replacing the list; an unknown id
            // or a null predictState changes nothing.
            it.predictState?.value = predictState
        }
    }

    fun replaceDrafts(drafts: List<ChatDraftUiModel>) {
        val predict = drafts.firstOrNull()?.predictState?.value
        Timber.d("drafts debug $predict")
        this.drafts.clear()
        this.drafts.addAll(drafts)
    }

    override fun hasActiveConversation(): Boolean {
        return hasActiveConversationState.value
    }
}
