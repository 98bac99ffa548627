/*
 * Describes one city card with display texts, a picture URL, a city id, and an optional source and
 * online consultation.
 */
package ru.evlarex.domain.promoblocks.model

import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.SourceType

data class FarDistantPromoBlockItem(
  val cityName: String,
  val entityCountText: String,
  val buttonText: String,
  val pictureUrl: String,
  val cityId: String,
  val source: SourceType?,
  val onlineConsultation: OnlineConsultation?
)
