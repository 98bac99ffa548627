/*
 * Builds the analytics TariffParams for a subscription payment from the UI tariff models and the
 * tariff analytics data. Both models are converted to domain tariffs. The initial interval and
 * period are reported only alongside a current tariff, and the basic amount and name come from the
 * analytics entry whose uuid matches the current tariff. The extended fields are filled only when
 * isExtended is true, and missing inputs leave fields null rather than failing.
 */
package ru.dorretro.core.ui.extensions

import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics.TariffParams
import ru.evlarex.domain.payments.model.TariffsAnalytics
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.toDomain

fun TariffParams.Companion.toTariffParams(
    initialModel: TariffUiModel?,
    model: TariffUiModel?,
    analytics: TariffsAnalytics?,
    isExtended: Boolean
): TariffParams {
    val initialTariff = initialModel?.toDomain()

    val tariff = model?.toDomain()

    // An initial tariff without a current one is dropped, so both initial fields are then null
    // together.
    val tariffInitialInterval =
        if (tariff != null && initialTariff != null) initialTariff.interval else null
    val tariffInitialPeriod =
        if (tariff != null && initialTariff != null) initialTariff.period else null
    val tariffInterval = tariff?.interval
    val tariffPeriod = tariff?.period
    val tariffPrice = tariff?.price?.transactionPrice
    val tariffUuid = tariff?.uuid

    val basicAmount = analytics?.tariffs?.find { it.uuid == tariffUuid?.value }?.tariffAmountRub
    val extendedAmount = if (isExtended) analytics?.extendedTariffAmountRub else null

    val basicName = analytics?.tariffs?.find { it.uuid == tariffUuid?.value }?.tariffName
    val extendedName = if (isExtended) analytics?.extendedTariffName else null

    val extendedSegments = if (isExtended) analytics?.extendedTariffSegments else null

    return TariffParams(
        initialTariffInterval = tariffInitialInterval,
        initialTariffPeriod = tariffInitialPeriod,
        tariffInterval = tariffInterval,
        tariffPeriod = tariffPeriod,
        paymentPrice = tariffPrice,
        amount = basicAmount,
        amountExtended = extendedAmount,
        tariffName = basicName,
        tariffNameExtended = extendedName,
        segmentNameExtended = extendedSegments
    )
}
