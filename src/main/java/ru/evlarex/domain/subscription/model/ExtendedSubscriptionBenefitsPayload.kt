/*
 * Benefits payload with a list of tariff extensions, their settings and an optional monthly
 * consultation limit; the last two fulfil ExtendedSubscriptionPayload.
 */
package ru.evlarex.domain.subscription.model

import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting

data class ExtendedSubscriptionBenefitsPayload(
    val extensions: List<ExtendedTariffExtension>,
    override val extensionSettings: List<ExtendedTariffExtensionSetting>,
    override val consultationsLimitMonth: Int?,
) : ExtendedSubscriptionPayload
