/*
 * Composable lambda object that receives PaddingValues and passes them, together with the held
 * questions state, to QuestionsContent.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class SymptomatorQuestionsScreenSymptomatorQuestionsScaffoldClosure4(
    private val flQuestionsStateImpl: QuestionsStateImpl,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The padding is handed on unchanged; nothing is added here.
        QuestionsContent(
            flQuestionsStateImpl,
            paddingValues,
        )
    }
}
