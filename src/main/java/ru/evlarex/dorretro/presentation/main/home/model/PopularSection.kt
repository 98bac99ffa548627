/*
 * Models each popular-links block of the home screen as one of twelve data subclasses of a sealed
 * type, all with the same three constructor properties. All behaviour lives in the base: size and
 * emptiness come from the link section's total, and the section is wrapped in a one-element list
 * for the adapter. The subclasses only tag the kind, so code can tell the blocks apart with a
 * `when` over the type.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.popular.model.PopularLinkSection

/**
 * A popular-links block of the home screen (doctors, diagnostics, services ...), one kind per
 * popular code. It shows its one link section; customTitle is the title the section order gave.
 */
sealed class PopularSection : HomeSectionsDataUiModel {

  abstract val customTitle: String
  /**
   * Every subclass overrides these as constructor properties, so data-class equality, copy and
   * toString include them along with sort.
   */
  abstract val sectionData: PopularLinkSection

  /** The link sections shown by HomePopularSectionAdapter. */
  fun linkSections(): List<PopularLinkSection> = listOf(sectionData)

  /**
   * Size is the section's reported total rather than a count of anything held here. For example, a
   * total of 5 gives size 5, and a total of 0 or below makes isEmpty true.
   */
  override val size: Int
    get() = sectionData.total

  override fun isEmpty(): Boolean = size <= 0

  /**
   * Each subclass also overrides sort from HomeSectionsDataUiModel. Two blocks of different kinds
   * are never equal, even when all their fields match.
   */
  data class Doctors(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Diagnostics(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Children(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Stoma(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Beauty(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Services(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Covid(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Pregnant(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class FutureParents(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class OnlineConsultations(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Telemed(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
  data class Psychology(override val customTitle: String, override val sectionData: PopularLinkSection, override val sort: Int) : PopularSection()
}
