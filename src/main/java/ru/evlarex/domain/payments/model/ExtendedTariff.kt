/*
 * A tariff with its id, uuid, interval, period, price, extensions and per-extension settings.
 */
package ru.evlarex.domain.payments.model

data class ExtendedTariff(
    val id: Int,
    val uuid: String,
    val interval: TariffInterval,
    val name: String,
    val period: Int,
    val price: TariffPrice,
    val extensions: List<ExtendedTariffExtension>,
    val extensionSettings: List<ExtendedTariffExtensionSetting>,
)
