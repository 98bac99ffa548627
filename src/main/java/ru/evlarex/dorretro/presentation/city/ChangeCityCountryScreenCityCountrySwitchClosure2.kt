/*
 * Composable lambda for a lazy list item that fades a CityCountrySwitch in and out as
 * isCitiesEnabled changes. Inside the animation, the switch is drawn only while switchType is
 * non-null, using the selected country and the title.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ChangeCityCountryScreenCityCountrySwitchClosure2(private val state: ChangeCityCountryStateImpl) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        AnimatedVisibility(
            visible = state.isCitiesEnabled.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            val switchType = state.switchType.value
            if (switchType != null) {
                val country = state.selectedCountry.value
                // The switch action is wired to the state's onDismiss and remembered per state
                // instance, so the callback reference survives recomposition.
                val onSwitch = remember(state) { state::onDismiss }
                CityCountrySwitch(country, switchType, state.title.value, onSwitch)
            }
        }
    }
}
