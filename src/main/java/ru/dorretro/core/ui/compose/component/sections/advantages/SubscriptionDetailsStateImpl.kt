/*
 * Backs the section with a snapshot list filled through replaceCards, and derives visibility from
 * it: true once the list has cards, false when it is empty.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class SubscriptionDetailsStateImpl(
    initialSubscriptionDetailsCards: List<SubscriptionDetailsCardUiModel> = emptyList(),
) : SubscriptionDetailsState {

    /**
     * The lambda first runs on the first read, after construction, so cards is already set by
     * then; readers are notified only when the list's emptiness changes.
     */
    private val visibleState =
        derivedStateOf { cards.isNotEmpty() }
    private val mutableCards = mutableStateListOf<SubscriptionDetailsCardUiModel>()
    override val cards: SnapshotStateList<SubscriptionDetailsCardUiModel> = mutableCards

    init {
        replaceCards(initialSubscriptionDetailsCards)
    }

    /**
     * Clearing and then refilling keeps the same list instance, so observers of cards keep
     * tracking it.
     */
    fun replaceCards(subscriptionDetailsCards: List<SubscriptionDetailsCardUiModel>) {
        mutableCards.clear()
        mutableCards.addAll(subscriptionDetailsCards)
    }

    override val isVisible: Boolean
        get() = visibleState.value
}
