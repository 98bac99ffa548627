package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import app.di2.Utils2
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorScaffoldTopBarTitle(
    val uiState: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>
{
    @androidx.compose.runtime.Composable
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when the change bits equal 2 (nothing changed) and the composer
        // allows skipping.
        if ((changed and 3) != 2 || !composer.j()) {
            composer.N(1036228813)
            // The title stays empty until the profile is loaded
            val titleResource = if (uiState == ru.dorretro.core.ui.model.UiState.Loading || uiState is ru.dorretro.core.ui.model.UiState.Error) {
                ""
            } else if (uiState is ru.dorretro.core.ui.model.UiState.Content) {
                val data = (uiState as ru.dorretro.core.ui.model.UiState.Content).data
                val symptomatorType = data.type
                // The title resource follows the loaded type; an unlisted SymptomatorType throws
                // rather than showing a wrong title.
                when (symptomatorType) {
                    ru.evlarex.domain.telemed.model.SymptomatorType.SYMPTOM -> ru.evlarex.data.db.booking.getStringResource(
                        composer,
                        2058556679, 2132017925, composer
                    )
                    ru.evlarex.domain.telemed.model.SymptomatorType.ANALYSIS -> ru.evlarex.data.db.booking.getStringResource(
                        composer,
                        2058740478, 2132017926, composer
                    )
                    ru.evlarex.domain.telemed.model.SymptomatorType.HIDDEN -> ru.evlarex.data.db.booking.getStringResource(
                        composer,
                        2058930880, 2132017927, composer
                    )
                    else -> throw Utils2.createNoWhenBranchException(composer, 1036234247)
                }
            } else {
                // A UiState that is neither Loading, Error nor Content throws.
                throw kotlin.NoWhenBranchMatchedException()
            }
            // Closes the group opened before the title is chosen, so the text below is outside it.
            composer.H()
            androidx.compose.material3.TextKt.b(titleResource, Modifier.sentryTag("ConversationSymptomatorScaffold"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.F()
        }
    }
}
