/*
 * Composable lambda that reads the held state's current errorEvent value on each invocation and
 * hands it to SlideMessageHost.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.SlideMessageHost

internal class ChangeCityCountryScreenChangeCityCountryScreenClosure2(private val state: ChangeCityCountryStateImpl) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SlideMessageHost(state.errorEvent.value)
    }
}
