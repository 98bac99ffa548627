/*
 * Models pager items, either a doctor card or an other-doctors promo, each carrying a string key.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import java.util.UUID

sealed class SearchSpecialitiesPagerModel(open val itemKey: String) {
  /**
   * Omitting itemKey draws a new random UUID, so two items with equal doctors are still unequal.
   */
  data class Doctor(
    val doctor: PromoblockSubscriptionDoctorUiModel,
    override val itemKey: String = UUID.randomUUID().toString(),
  ) : SearchSpecialitiesPagerModel(itemKey)

  data class SeeOtherDoctorsPromo(
    override val itemKey: String = UUID.randomUUID().toString(),
  ) : SearchSpecialitiesPagerModel(itemKey)

  companion object
}
