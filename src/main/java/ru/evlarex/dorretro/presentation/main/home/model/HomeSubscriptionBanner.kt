/*
 * Home section of subscription-banner entries plus an isSmall flag; emptiness and size follow the
 * entry list.
 */
package ru.evlarex.dorretro.presentation.main.home.model

data class HomeSubscriptionBanner(
	val sectionData: List<HomeSubscriptionBannerData>,
	val isSmall: Boolean,
	override val sort: Int,
) : HomeSectionsDataUiModel {

	override fun isEmpty() = empty

	private val empty = sectionData.isEmpty()

	override val size: Int = sectionData.size

	companion object {}

	/**
	 * Must stay below empty, which it reads.
	 */
	val sections = if (empty) listOf() else sectionData
}
