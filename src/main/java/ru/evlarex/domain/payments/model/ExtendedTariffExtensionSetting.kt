/*
 * Pairs an extension type with a nullable count.
 */
package ru.evlarex.domain.payments.model

data class ExtendedTariffExtensionSetting(
    val type: ExtendedTariffExtension,
    val count: Int?,
)
