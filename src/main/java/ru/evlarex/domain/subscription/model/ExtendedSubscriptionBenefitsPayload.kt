package ru.evlarex.domain.subscription.model

import ru.evlarex.domain.payments.model.ExtendedTariffExtension

/**
 * Only the extensions list is specific to this payload; the other fields come from the shared
 * interface.
 */
data class ExtendedSubscriptionBenefitsPayload(
    val extensions: List<ExtendedTariffExtension>,
    override val extensionSettings: List<ExtendedSubscriptionExtensionSettings>,
    override val consultationsLimitMonth: Int?,
) : ExtendedSubscriptionPayload
