/*
 * Holds the filter selections in Compose snapshot state that survives process death through
 * SavedStateHandle under distinct keys. All listener calls are passed straight to the given
 * listener. Derived and visibility state are computed or held in memory only.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel
import ru.dorretro.core.ui.compose.snapshotStateListSaver

@Stable
class ConversationsFiltersStateImpl(
    savedStateHandle: SavedStateHandle,
    private val listener: ConversationsFiltersListener,
) : ConversationsFiltersState, ConversationsFiltersListener by listener {

    /**
     * Restored from the "patientFilters" key, or starts as an empty list.
     */
    override val patientFilters: SnapshotStateList<PatientFilterUiModel> =
        savedStateHandle.saveable(saver = snapshotStateListSaver(), key = "patientFilters") {
            SnapshotStateList()
        }
    override val specialityFilters: SnapshotStateList<SpecialityFilterUiModel> =
        savedStateHandle.saveable(saver = snapshotStateListSaver(), key = "specialityFilters") {
            SnapshotStateList()
        }
    /**
     * A null default means no concierge filter is applied after a fresh start.
     */
    override var conciergeApplied: Boolean? by savedStateHandle.saveable(
        saver = autoSaver(),
        key = "conciergeApplied"
    ) {
        mutableStateOf(null)
    }
    /**
     * Recomputed only when one of the three read states changes. With empty lists and
     * conciergeApplied false, the result is true, because false is not null.
     */
    override val hasActiveFilters: Boolean by derivedStateOf {
        specialityFilters.isNotEmpty() ||
            patientFilters.isNotEmpty() ||
            conciergeApplied != null
    }
    /**
     * Exposed for direct use and not saved, so visibility resets to false after the state is
     * restored.
     */
    val visibleState = mutableStateOf(false)
    override var isVisible by visibleState

    companion object
}
