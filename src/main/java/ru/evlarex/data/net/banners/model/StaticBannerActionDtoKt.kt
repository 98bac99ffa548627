/*
 * Maps the action DTO to its domain form, passing tariffId through unchanged, null included.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.data.net.payments.model.toExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffUuid

import ru.evlarex.domain.banners.model.StaticBannerAction

/**
 * A null tariffUuid stays null rather than being wrapped in ExtendedTariffUuid, and extension is
 * converted only when present.
 */
fun StaticBannerActionDto.toDomain(): StaticBannerAction = StaticBannerAction(
    tariffId = tariffId,
    tariffUuid = tariffUuid?.let(::ExtendedTariffUuid),
    extension = extension?.toExtendedTariffExtension()
)
