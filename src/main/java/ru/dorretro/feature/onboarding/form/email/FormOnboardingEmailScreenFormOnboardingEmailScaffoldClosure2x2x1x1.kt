/*
 * Supplies the label of the e-mail page's primary button as a composable RowScope lambda, which is
 * the shape a button's content slot takes.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel

/**
 * Text of the page's primary button (the page's button text).
 */
internal class FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2x2x1x1(
    private val content: OnboardingPageContentUiModel,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // buttonText is shown as it comes; unlike underButtonText, it needs no orEmpty.
        Text(text = content.buttonText)
    }
}
