/*
 * Builds a fixed list of four emergency suggestions and hands it to EmergencySymptomsScreen with
 * callbacks that do nothing. The content is an invocable composable object rather than a lambda
 * literal.
 */
package ru.dorretro.feature.telemed.symptomator.emergency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

// Renders the screen with sample emergency symptoms.
internal class ComposableSingletonsEmergencySymptomsScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Ids run from 0 to 3. Only the first entry sets androidWarningEmergencyFeature, so the
        // screen gets both a filled and an unset value.
        val symptoms = listOf(
            SymptomatorSuggestUiModel.Existing(
                id = 0,
                title = "Сокрушительная боль в левой части груди",
                androidWarningEmergency = true,
                androidWarningEmergencyFeature = "Головная боль",
                webHasNeuralChat = true,
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 1,
                title = "Рвота с кровью",
                androidWarningEmergency = true,
                webHasNeuralChat = true,
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 2,
                title = "Кровотечение",
                androidWarningEmergency = true,
                webHasNeuralChat = true,
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 3,
                title = "Отек мозга",
                androidWarningEmergency = true,
                webHasNeuralChat = true,
            ),
        )

        EmergencySymptomsScreen(
            symptoms = symptoms,
            onBackClick = remember { {} },
            onExitClick = remember { {} },
            onContinueClick = remember { {} },
        )
    }
}
