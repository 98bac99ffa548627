/*
 * Exposes abandoned cards as a home-screen section whose size is the card count and which is empty
 * exactly when the list is; sections is the list itself.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
data class HomeAbandonedCard(
    val sectionData: List<AbandonedCard>,
    override val sort: Int
) : HomeSectionsDataUiModel {

    val empty = sectionData.isEmpty()

    val itemCount: Int = sectionData.size

    val sections: List<AbandonedCard> = when {
        empty -> emptyList()
        else -> sectionData
    }

    override val size: Int
        get() = itemCount

    override fun isEmpty(): Boolean = empty
}
