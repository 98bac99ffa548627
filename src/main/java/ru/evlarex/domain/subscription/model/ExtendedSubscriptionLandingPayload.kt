/*
 * Holds subscription data for the landing screen: an optional boosted extension and the extension
 * list, plus the settings and monthly limit from which ExtendedSubscriptionPayload derives
 * consultation totals.
 */
package ru.evlarex.domain.subscription.model

import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting

public data class ExtendedSubscriptionLandingPayload(
    val boostedExtension: ExtendedTariffExtension?,
    val extensions: List<ExtendedTariffExtension>,
    override val extensionSettings: List<ExtendedTariffExtensionSetting>,
    override val consultationsLimitMonth: Int?,
) : ExtendedSubscriptionPayload
