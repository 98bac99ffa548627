/*
 * Compose-immutable state of one partner discount card; setting is null when the source card has
 * no discount details.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.PartnerDiscountCardColor
import ru.evlarex.domain.telemed.model.PartnerDiscountCardTag

@Immutable
data class PartnerDiscountCardUiModel(
  val id: Int,
  val name: String,
  val tag: PartnerDiscountCardTag?,
  val iconUrl: String,
  val type: PartnerTypeDataUiModel,
  val color: PartnerDiscountCardColor,
  val setting: PartnersDiscountDetailsUiModel?
)
