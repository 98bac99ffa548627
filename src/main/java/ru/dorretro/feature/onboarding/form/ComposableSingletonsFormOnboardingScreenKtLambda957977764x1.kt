/*
 * Draws the default top app bar icon through NpTopAppBarDefaults.TopAppBarIcon, and a themed
 * wrapper in this package uses it as content.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarIcon

/**
 * Default top app bar icon.
 */
internal object ComposableSingletonsFormOnboardingScreenKtLambda957977764x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBarDefaults.TopAppBarIcon()
    }
}
