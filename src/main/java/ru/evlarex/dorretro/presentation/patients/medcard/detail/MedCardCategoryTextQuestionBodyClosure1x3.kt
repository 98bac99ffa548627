/*
 * Composable content that shows a variant's name as plain text, tagged for Sentry.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel

internal class MedCardCategoryTextQuestionBodyClosure1x3(
    private val variant: MedCardQuestionVariantUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isBlank also matches empty and whitespace-only names, so a name of "  " yields no Text
        // node.
        val name = variant.name

        // A blank variant name skips the text entirely.
        if (name.isBlank())
            return

        Text(
            name,
            modifier = Modifier.sentryTag("TextQuestionBody")
        )
    }
}
