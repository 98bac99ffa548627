/*
 * Draws the other-symptoms group as one text chip per string in symptoms inside a flow row. An
 * empty list draws nothing, and duplicate strings give duplicate chips.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/**
 * The caller's modifier is reused for every chip, so any size or spacing it carries applies to
 * each chip separately.
 */
internal class ConversationSymptomatorProfileScreenSymptomatorProfileOtherSymptomsClosure1x1(
    val symptoms: kotlin.collections.List<String>,
    val modifier: androidx.compose.ui.Modifier,
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.FlowRowScope) {
        run {
            // One rounded chip per symptom
            symptoms.forEach { symptom ->
                ru.dorretro.core.ui.compose.component.AccurateWidthText(
                    text = symptom,
                    textAppearance = R.style.TextAppearance_Dorretro_Chip_Small,
                    modifier = Modifier.sentryTag("SymptomatorProfileOtherSymptoms").then(
                        modifier
                            .clip(backgroundShape)
                            .background(ru.dorretro.core.compose.theme.NpTheme.colors.backgroundColor)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ),
                    color = ru.dorretro.core.compose.theme.NpTheme.colors.textColor,
                )
            }
        }
    }
}
