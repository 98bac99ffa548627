/*
 * Draws the placeholder of a variant's comment field in the theme's placeholder color and body
 * style, with Sentry and test tags.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Placeholder text of a variant's comment field.
 */
internal class ExpressRatingVariantsScreenVariantCheckboxClosure4x2(
    private val model: ConversationRatingVariantUiModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val defaultTextStyle = NpTheme.typography

        // The model is cast to CheckBoxWithComment without a check. Passing a plain CheckBox
        // throws ClassCastException, so this may only be built for commented variants.
        Text(
            modifier = Modifier
                .sentryTag("VariantCheckbox")
                .testTag("TextPlaceholder"),
            text = (model as ConversationRatingVariantUiModel.CheckBoxWithComment).placeholder,
            color = NpTheme.colors.textPlaceholder,
            style = defaultTextStyle.body,
        )
    }
}
