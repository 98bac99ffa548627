/*
 * Callback for a tap on a single abandoned card in the pager.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.abandonedcards.model.AbandonedCard

interface AbandonedCardsModelListener {
    fun onCardClick(card: AbandonedCard)
}
