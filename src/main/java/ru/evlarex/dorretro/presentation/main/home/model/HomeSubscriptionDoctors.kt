/*
 * Home section of doctor groups; only the first group's doctors decide emptiness and size.
 */
package ru.evlarex.dorretro.presentation.main.home.model

data class HomeSubscriptionDoctors(
	val sectionData: List<HomeSubscriptionDoctorsSection>,
	override val sort: Int,
) : HomeSectionsDataUiModel {

	override fun isEmpty() = empty

	override val size: Int

	private val empty: Boolean

	companion object {}

	init {
		// For example, groups [[], [a]] give size 0 and empty true, so there are no sections.
		val doctors = sectionData.firstOrNull()?.doctors
		empty = doctors.orEmpty().isEmpty()
		size = doctors.orEmpty().size
	}

	val sections = if (empty) listOf() else sectionData
}
