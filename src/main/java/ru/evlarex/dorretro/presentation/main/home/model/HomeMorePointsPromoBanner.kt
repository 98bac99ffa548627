/*
 * Home section of promo-banner entries; its emptiness and size both come from the entry list.
 */
package ru.evlarex.dorretro.presentation.main.home.model

data class HomeMorePointsPromoBanner(
    val sectionData: List<HomeMorePointsPromoBannerData>,
    val isSmall: Boolean,
    override val sort: Int,
) : HomeSectionsDataUiModel {

    override fun isEmpty() = empty

    private val empty = sectionData.isEmpty()

    override val size: Int = sectionData.size

    companion object {}

    /**
     * Must stay below empty, which it reads during construction.
     */
    val sections = if (empty) listOf() else sectionData
}
