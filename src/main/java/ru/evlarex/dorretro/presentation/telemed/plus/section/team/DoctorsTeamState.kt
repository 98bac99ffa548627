/*
 * Gives composables the section's card list, whether moving on is allowed, and card selection by
 * position.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel

@Stable
internal interface DoctorsTeamState {

    val cards: SnapshotStateList<DoctorsTeamCardUiModel>

    val isNextEnabled: Boolean

    fun selectCard(index: Int)
}
