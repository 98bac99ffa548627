/*
 * Compose-immutable pairing of a partner type with its analytic type string.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.PartnerType

@Immutable
data class PartnerTypeDataUiModel(
  val type: PartnerType,
  val analyticType: String
)
