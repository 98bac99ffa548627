/*
 * Draws one single-choice chip's label as the item's title, styled by
 * FormOnboardingDefaults.responsiveTextStyle for the given styleIndex. The RowScope receiver goes
 * unused, and with no explicit colour the text follows that style or the button's content colour.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel

@Suppress("FunctionNaming", "UnusedParameter")
internal class SingleTagGroupItemContent(
    private val item: OnboardingPageQuestionItemUiModel,
    private val styleIndex: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = item.title,
            style = FormOnboardingDefaults.responsiveTextStyle(styleIndex),
        )
    }
}
