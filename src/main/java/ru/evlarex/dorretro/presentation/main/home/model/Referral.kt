/*
 * Exposes referral interaction items directly, without a title or a wrapping section.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.user.model.InteractionInfo
data class Referral(
  val sectionData: List<InteractionInfo>,
  override val sort: Int
) : HomeSectionsDataUiModel {

  val empty: Boolean = sectionData.isEmpty()
  override val size: Int = sectionData.size

  /**
   * Both branches yield the same contents, because an empty sectionData is already an empty list.
   */
  val sections: List<InteractionInfo> = when {
    empty -> {
      emptyList()
    }

    else -> sectionData
  }

  override fun isEmpty(): Boolean = empty
}
