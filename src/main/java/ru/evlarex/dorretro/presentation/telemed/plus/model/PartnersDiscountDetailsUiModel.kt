/*
 * Compose-immutable discount details; every field except id may be null, including both buttons.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
data class PartnersDiscountDetailsUiModel(
  val id: Int,
  val discount: Int?,
  val tooltip: String?,
  val howToUse: String?,
  val termsConditions: String?,
  val upperButton: UpperButtonUiModel?,
  val downButton: DownButtonUiModel?
)
