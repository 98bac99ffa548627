/*
 * Composable lambda that draws ChangeCityCountryTopAppBar from the held state and back callback,
 * passing a plain Modifier so the callee picks its own layout.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChangeCityCountryScreenChangeCityCountryScreenClosure(
    private val state: ChangeCityCountryStateImpl,
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChangeCityCountryTopAppBar(
            state,
            onBack,
            Modifier,
        )
    }
}
