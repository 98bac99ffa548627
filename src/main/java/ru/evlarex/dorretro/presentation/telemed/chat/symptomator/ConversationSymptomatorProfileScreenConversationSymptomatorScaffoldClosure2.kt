package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorProfileScreenConversationSymptomatorScaffoldClosure2(
    val uiState: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>,
    val onRetry: kotlin.jvm.functions.Function0<Unit>,
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, flags: Int) {
        var changed = flags
        // If the caller did not report the padding's change state, it is compared here: 4 means
        // changed, 2 means same.
        if ((flags and 6) == 0) {
            changed = changed or (if (composer.M(padding)) 4 else 2)
        }
        // Skips only when the padding is unchanged and the composer permits skipping.
        if ((changed and 0x13) != 18 || !composer.j()) {
            // Crossfade keys on uiState, so every state change animates between loading, content
            // and error; the body gets the scaffold padding.
            androidx.compose.animation.CrossfadeKt.b(uiState,
                Modifier.sentryTag("ConversationSymptomatorScaffold"),
                null, "UiState Crossfade",
                androidx.compose.runtime.internal.ComposableLambdaKt.c(-1097241590, true,
                    ru.evlarex.dorretro.presentation.telemed.chat.symptomator.ConversationSymptomatorScaffoldBodyContent(padding, onRetry), composer),
                composer, 27648, 6)
        } else {
            composer.F()
        }
    }
}
