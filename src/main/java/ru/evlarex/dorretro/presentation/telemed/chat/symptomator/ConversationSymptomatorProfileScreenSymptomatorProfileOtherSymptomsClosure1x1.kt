package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ConversationSymptomatorProfileScreenSymptomatorProfileOtherSymptomsClosure1x1(
    val symptoms: kotlin.collections.List<String>,
    val modifier: androidx.compose.ui.Modifier,
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.FlowRowScope, androidx.compose.runtime.Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(scope: androidx.compose.foundation.layout.FlowRowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips when nothing changed and skipping is allowed.
        if ((changed and 0x11) != 16 || !composer.j()) {
            // One rounded chip per symptom
            symptoms.forEach { symptom ->
                ru.dorretro.core.ui.compose.component.AccurateWidthText(2132083298, 0,
                    16, ru.dorretro.core.compose.theme.NpTheme.getColors(composer).textColor, composer,
                    androidx.compose.material3.c.g(
                        Modifier.sentryTag("SymptomatorProfileOtherSymptoms") as androidx.compose.ui.node.ModifierNodeElement<*>,
                        androidx.compose.foundation.layout.PaddingKt.g(
                            androidx.compose.foundation.BackgroundKt.b(
                                androidx.compose.ui.draw.ClipKt.a(modifier,
                                    backgroundShape),
                                ru.dorretro.core.compose.theme.NpTheme.getColors(composer).backgroundColor,
                                androidx.compose.ui.graphics.RectangleShapeKt.a),
                            16, 8)),
                    symptom)
            }
        } else {
            composer.F()
        }
    }
}
