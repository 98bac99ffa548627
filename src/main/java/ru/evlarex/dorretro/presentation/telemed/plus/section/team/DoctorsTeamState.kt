package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
internal interface DoctorsTeamState {

    /**
     * The list is observable, so a UI reading it recomposes when cards are added or removed.
     */
    val cards: SnapshotStateList<PlusCardUiModel>

    val isNextEnabled: Boolean

    fun selectCard(index: Int)
}
