/*
 * Draws the scaffold's default top bar with an empty title and a navigation slot whose back button
 * appears only while editing and does nothing.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBar

internal class FormOnboardingScreenFormOnboardingScaffoldClosure(
    val state: FormOnboardingState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = {},
            navigationIcon = FormOnboardingScaffoldTopBarContent(state),
        )
    }
}
