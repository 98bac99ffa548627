package ru.evlarex.dorretro.presentation.main.home.model

/**
 * Promocode section whose size is simply the number of promocodes.
 */
data class HomeAbandonedCard(
    val sectionData: List<HomePromocode>,
    override val sort: Int
) : HomeSectionsDataUiModel {

    val empty = sectionData.isEmpty()

    val itemCount: Int = sectionData.size

    val sections: List<HomePromocode> = when {
        empty -> emptyList()
        else -> sectionData
    }

    override val size: Int
        get() = itemCount

    override fun isEmpty(): Boolean = empty
}
