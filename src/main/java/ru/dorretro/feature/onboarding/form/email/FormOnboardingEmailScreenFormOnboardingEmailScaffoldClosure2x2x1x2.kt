package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel

/**
 * Text of the page's secondary button (the text under the primary one).
 */
internal class FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2x2x1x2(
    private val content: OnboardingPageContentUiModel,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = content.underButtonText.orEmpty())
    }
}
