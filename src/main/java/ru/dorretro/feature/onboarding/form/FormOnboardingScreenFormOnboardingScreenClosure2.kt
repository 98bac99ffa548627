package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBar

/**
 * Screen-level top bar; the navigation slot holds the state and back callback.
 */
internal class FormOnboardingScreenFormOnboardingScreenClosure2(
    val state: FormOnboardingState,
    val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBar(
            title = {},
            navigationIcon = FormOnboardingScreenTopBarContent(
                state = state,
                onBackClick = onBackClick,
            ),
        )
    }
}
