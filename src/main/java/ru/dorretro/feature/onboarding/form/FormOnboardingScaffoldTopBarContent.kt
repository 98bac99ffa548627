package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Top-bar navigation content shown while the form is in editing mode; outside editing it emits
 * nothing.
 */
internal class FormOnboardingScaffoldTopBarContent(
    val state: FormOnboardingState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.isEditing) {
            // The scaffold's default top bar has no back handler of its own: the button does
            // nothing here (the screen passes its own top bar with the back callback).
            TopAppBarBackButton(onClick = {})
        }
    }
}
