/*
 * Supplies the next button's label as a composable row slot that shows the page content's button
 * text and ignores the row scope.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class FormOnboardingScaffoldNextLabel(
    val page: OnboardingPageUiModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = page.content.buttonText)
    }
}
