/*
 * Converted doctors for the operators block, with a total set apart from the list size.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

data class OperatorsDataUiModel(
  val doctors: List<TelemedDoctorUiModel>,
  val total: Int
)
