package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import app.di2.Utils2
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorScaffoldBodyContent(
    val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    val onRetry: kotlin.jvm.functions.Function0<Unit>,
) : kotlin.jvm.functions.Function3<ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>, androidx.compose.runtime.Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(state: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Loading is checked by equality, so it must stay a single object; Content and Error are
        // matched by type.
        if (state == ru.dorretro.core.ui.model.UiState.Loading) {
            composer.N(1071958955)
            // The loader fills the screen but is inset by the scaffold padding so it stays clear
            // of the top bar.
            ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier(
                Modifier.sentryTag("ConversationSymptomatorScaffold") as androidx.compose.ui.node.ModifierNodeElement<*>,
                androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.ui.Modifier.Companion, paddingValues),
                composer, 0, 0)
        } else if (state is ru.dorretro.core.ui.model.UiState.Content) {
            composer.N(1072139964)
            ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorProfileContent(
                state.data,
                Modifier.sentryTag("ConversationSymptomatorScaffold"),
                ru.dorretro.core.ui.compose.utils.plusPadding(paddingValues, contentPadding, composer),
                composer, 0)
            composer.H()
        } else if (state is ru.dorretro.core.ui.model.UiState.Error) {
            composer.N(1072395714)
            // Errors are passed to the shared handler; onRetry is the action it offers to reload.
            ru.dorretro.core.ui.compose.component.UniversalErrorHandler(state.throwable,
                androidx.compose.material3.c.g(
                    Modifier.sentryTag("ConversationSymptomatorScaffold") as androidx.compose.ui.node.ModifierNodeElement<*>,
                    androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.ui.Modifier.Companion, paddingValues)
                ),
                onRetry, null, composer, 0, 8)
            composer.H()
        } else {
            // Any other UiState throws, so a new state needs a branch here.
            throw Utils2.createNoWhenBranchException(composer, 2112788309)
        }
    }
}
