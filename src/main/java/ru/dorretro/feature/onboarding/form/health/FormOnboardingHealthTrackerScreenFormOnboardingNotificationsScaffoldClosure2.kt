/*
 * Supplies the body of a scaffold as a composable that takes the scaffold's padding. It lays out
 * one onboarding page in a scrollable, bottom-pinned layout, giving the page to an image slot and
 * both the page and the continue callback to a content slot.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2(
    private val page: OnboardingPageUiModel,
    private val onContinue: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        contentPadding: PaddingValues,
    ) {
        // Scroll comes before padding in the chain, so the insets sit inside the scrolled area and
        // move with the content.
        FullScreenBottomPinnedLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding),
            image = FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2x1(page),
            content = FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2x2(page, onContinue),
        )
    }
}
