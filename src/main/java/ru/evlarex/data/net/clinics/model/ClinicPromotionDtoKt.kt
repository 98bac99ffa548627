/*
 * Maps a promotion DTO to its domain form: a null name becomes empty, and till is ISO-parsed.
 */
package ru.evlarex.data.net.clinics.model

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppDateTime

internal fun ClinicPromotionDto.toClinicPromotion() =
  ClinicPromotion(
    id = id,
    name = name.orEmpty(),
    till = AppDateTime.parseIso(till)
  )
