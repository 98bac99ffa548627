/*
 * Holds the title, button text, label and tariff price for the extended option; instances compare
 * by value.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.core.ui.model.TariffPriceUiModel

public data class PaymentMethodExtendedOptionData(
    val title: String,
    val button: String,
    val label: String,
    val price: TariffPriceUiModel
)
