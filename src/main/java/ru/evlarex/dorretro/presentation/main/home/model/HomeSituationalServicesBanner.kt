/*
 * Home section of static banners; its emptiness and size come straight from the banner list.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.banners.model.StaticBanner
data class HomeSituationalServicesBanner(
	val sectionData: List<StaticBanner>,
	override val sort: Int,
) : HomeSectionsDataUiModel {

	override fun isEmpty() = empty

	override val size = sectionData.size

	private val empty = sectionData.isEmpty()

	/**
	 * Must stay below empty, which it reads during construction.
	 */
	val sections = if (empty) listOf() else sectionData

	companion object {}
}
