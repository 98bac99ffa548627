/*
 * Draws one multiple-choice chip's label: the item's title in the style that
 * FormOnboardingDefaults.responsiveTextStyle picks for styleIndex. The RowScope receiver is
 * unused, and no colour is set here, so the colour comes from that style or the content colour
 * around it.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel

@Suppress("FunctionNaming", "UnusedParameter")
internal class MultipleTagGroupItemContent(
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
