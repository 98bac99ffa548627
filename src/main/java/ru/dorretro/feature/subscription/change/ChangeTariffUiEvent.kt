package ru.dorretro.feature.subscription.change

/**
 * What the change-tariff sheet reports to its view model: a tap on a tariff (its id) or on the
 * change button.
 */
sealed interface ChangeTariffUiEvent {

    data class TariffClick(val id: Int?) : ChangeTariffUiEvent

    data object ChangeTariffClick : ChangeTariffUiEvent
}
