/*
 * Sealed set of four mutually exclusive states, so a when over DoctorStickyState can be exhaustive
 * without an else branch; only Call lets every field, the doctor id included, be null.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService

sealed interface DoctorStickyState {
  data object Nothing : DoctorStickyState

  data class Call(
    val doctorId: Int?,
    val phone: Phone?,
    val clinic: Clinic?,
  ): DoctorStickyState

  data class Rta(
    val doctorId: Int,
    val workplace: Workplace,
    val service: WorkplaceService?
  ): DoctorStickyState

  /**
   * Carries the same fields as Rta plus an isWaitingList flag, and the service may still be null.
   */
  data class Btn(
    val doctorId: Int,
    val workplace: Workplace,
    val isWaitingList: Boolean,
    val service: WorkplaceService?,
  ): DoctorStickyState
}
