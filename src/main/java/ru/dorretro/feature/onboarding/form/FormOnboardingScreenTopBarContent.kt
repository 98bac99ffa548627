/*
 * Navigation slot for the screen's top bar that shows a back button wired to onBackClick while
 * state.isEditing is true and nothing otherwise.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class FormOnboardingScreenTopBarContent(
    val state: FormOnboardingState,
    val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.isEditing) {
            TopAppBarBackButton(onClick = onBackClick)
        }
    }
}
