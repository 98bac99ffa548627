/*
 * Observable filter state for the conversations screen, which also forwards the listener
 * callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.PatientFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.SpecialityFilterUiModel

@Stable
interface ConversationsFiltersState : ConversationsFiltersListener {
    /**
     * Snapshot lists, so Compose readers recompose when items are added or removed.
     */
    val specialityFilters: SnapshotStateList<SpecialityFilterUiModel>
    val patientFilters: SnapshotStateList<PatientFilterUiModel>
    /**
     * Three values: null means unset, and true or false means applied.
     */
    val conciergeApplied: Boolean?
    val hasActiveFilters: Boolean
    val isVisible: Boolean
}
