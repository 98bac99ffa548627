/*
 * Renders the top bar title for the current UI state. Loading and Error give an empty text,
 * Content gives a string chosen by the profile's symptomator type, and any other state throws
 * NoWhenBranchMatchedException.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel

internal class ConversationSymptomatorScaffoldTopBarTitle(
    val uiState: ru.dorretro.core.ui.model.UiState<SymptomatorProfileDetailUiModel>,
) {
    @Composable
    operator fun invoke() {
        run {
            // The title stays empty until the profile is loaded
            val titleResource = if (uiState == ru.dorretro.core.ui.model.UiState.Loading || uiState is ru.dorretro.core.ui.model.UiState.Error) {
                ""
            } else if (uiState is ru.dorretro.core.ui.model.UiState.Content) {
                val data = (uiState as ru.dorretro.core.ui.model.UiState.Content).data
                val symptomatorType = data.type
                // The title resource follows the loaded type.
                when (symptomatorType) {
                    ru.evlarex.domain.telemed.model.SymptomatorType.SYMPTOM -> stringResource(
                        R.string.symptomator_top_bar_title_symptoms
                    )
                    ru.evlarex.domain.telemed.model.SymptomatorType.ANALYSIS -> stringResource(
                        R.string.symptomator_top_bar_title_analysis
                    )
                    ru.evlarex.domain.telemed.model.SymptomatorType.HIDDEN -> stringResource(
                        R.string.symptomator_top_bar_title_hidden
                    )
                }
            } else {
                throw kotlin.NoWhenBranchMatchedException()
            }
            Text(titleResource, Modifier.sentryTag("ConversationSymptomatorScaffold"))
        }
    }
}
