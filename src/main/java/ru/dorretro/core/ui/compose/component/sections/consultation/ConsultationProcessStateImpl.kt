/*
 * Keeps the cards in a snapshot list, derives the expanded flag from the list's size, and
 * delegates onDismiss to the wrapped listener.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class ConsultationProcessStateImpl(
    private val listener: ConsultationProcessSectionListener,
    private val analytics: ConsultationProcessAnalytics,
    initialConsultationProcessCards: List<ConsultationProcessCardUiModel>
) : ConsultationProcessState, ConsultationProcessSectionListener by listener {
    override val cards: SnapshotStateList<ConsultationProcessCardUiModel> = SnapshotStateList()

    /**
     * Recomputed only when cards changes: one card gives false, two or more give true.
     */
    private val isExpandedState = derivedStateOf { cards.count() > 1 }

    override val isExpanded: Boolean get() = isExpandedState.value

    init {
        setCards(initialConsultationProcessCards)
    }

    fun setCards(
        cards: List<ConsultationProcessCardUiModel>
    ) {
        this.cards.clear()
        this.cards.addAll(cards)
    }

    override fun onCardVisible(value: Int) {
        analytics.onStepViewed(value)
        // Reaching any card past the first, for example index 1, dismisses; index 0 is only logged
        // to analytics.
        if (value > 0) {
            onDismiss()
        }
    }
}
