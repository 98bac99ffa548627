/*
 * Describes observable section state: the card list, an expanded flag, and visibility reporting,
 * alongside the inherited dismiss callback.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface ConsultationProcessState : ConsultationProcessSectionListener {
    val cards: SnapshotStateList<ConsultationProcessCardUiModel>
    val isExpanded: Boolean
    fun onCardVisible(value: Int)
}
