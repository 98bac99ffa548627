package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorProfileScreenConversationSymptomatorScaffoldClosure(
    val uiState: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>,
    val onBackClick: () -> Unit,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips when the change bits show no change and skipping is allowed.
        if ((changed and 3) != 2 || !composer.j()) {
            // Title and navigation slots are wrapped as remembered composable lambdas keyed by
            // fixed numbers, so the bar keeps their state across recompositions.
            ru.dorretro.core.compose.NpTopAppBar(
                androidx.compose.runtime.internal.ComposableLambdaKt.c(1994372155, true,
                    ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorScaffoldTopBarTitle(uiState), composer),
                Modifier.sentryTag("ConversationSymptomatorScaffold"),
                androidx.compose.runtime.internal.ComposableLambdaKt.c(58450297, true,
                    ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorScaffoldTopBarNavigation(onBackClick), composer),
                null, null, null, composer, 390, 122)
        } else {
            composer.F()
        }
    }
}
