/*
 * Chooses the scaffold body from the page's content type. MANUAL pages get BottomPinnedLayout and
 * IMAGES pages get FormOnboardingExplanatoryPage. Both receive the same model, title label and
 * next action, and the caller's content padding is passed through unchanged.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel

internal class FormOnboardingExplanatoryScreenFormOnboardingExplanatoryScaffoldClosure2(
    private val title: String,
    private val onNext: () -> Unit,
    private val content: OnboardingChildPageContentUiModel,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The type is read at each composition, so a new content object with a different type
        // swaps the layout.
        when (content.type) {
            OnboardingChildPageContentType.MANUAL -> {
                BottomPinnedLayout(
                    model = content,
                    label = title,
                    onNextClick = onNext,
                    paddingValues = contentPadding,
                )
            }

            OnboardingChildPageContentType.IMAGES -> {
                FormOnboardingExplanatoryPage(
                    model = content,
                    label = title,
                    onNextClick = onNext,
                    paddingValues = contentPadding,
                )
            }
        }
    }
}
