/*
 * Composable RowScope lambda that shows the content model's buttonText as a single Text, such as a
 * button label.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel

internal class FormOnboardingExplanatoryScreenFormOnboardingExplanatoryContentContentClosure1x3(
    private val content: OnboardingChildPageContentUiModel,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = content.buttonText,
        )
    }
}
