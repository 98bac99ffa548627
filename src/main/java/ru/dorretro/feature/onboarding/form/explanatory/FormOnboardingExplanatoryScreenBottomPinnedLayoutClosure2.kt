/*
 * Composable BoxScope lambda that fills the box with the explanatory page body. It forwards its
 * label, content model and click action unchanged to FormOnboardingExplanatoryContentContent.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel

internal class FormOnboardingExplanatoryScreenBottomPinnedLayoutClosure2(
    private val label: String,
    private val onClick: () -> Unit,
    private val content: OnboardingChildPageContentUiModel,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        FormOnboardingExplanatoryContentContent(
            label = label,
            model = content,
            onNextClick = onClick,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
