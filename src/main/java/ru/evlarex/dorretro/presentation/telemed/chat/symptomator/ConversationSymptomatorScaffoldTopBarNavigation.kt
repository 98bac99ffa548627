package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

internal class ConversationSymptomatorScaffoldTopBarNavigation(
    val onBackClick: () -> Unit,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips recomposition when nothing changed and the composer permits skipping.
        if ((changed and 3) != 2 || !composer.j()) {
            ru.dorretro.core.compose.NpTopAppBarDefaults
            // Pressing the back button calls onBackClick unchanged.
            ru.dorretro.core.ui.compose.component.TopAppBarBackButton(6, 2, composer, Modifier.sentryTag("ConversationSymptomatorScaffold"), onBackClick)
        } else {
            composer.F()
        }
    }
}
