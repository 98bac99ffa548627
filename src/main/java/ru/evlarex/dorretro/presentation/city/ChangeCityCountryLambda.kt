package ru.evlarex.dorretro.presentation.city

import ru.dorretro.core.ui.model.CountryUiModel

/**
 * Runs one of two actions by kind: kind 0 reads whether this country is shown as selected, any
 * other value selects it.
 */
class ChangeCityCountryLambda(val state: ChangeCityCountryStateImpl,
                              val country: CountryUiModel,
                              val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            // Whether this country is the currently selected one
            0 -> {
                // True only when ids match and the switch is enabled, so a disabled switch shows
                // nothing selected.
                state.getSelectedCountry()?.id == country.id && state.isSwitchEnabled()
            }
            // Selects this country and notifies the listener
            else -> {
                state.selectedCountry.value = country
                state.onCountrySelected(country)
                Unit
            }
        }
    }
}
