/*
 * Builds the toolbar title as a Column holding one Text, whose string resource is picked from the
 * held SymptomatorType.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.telemed.model.SymptomatorType

internal class SymptomatorQuestionsScreenSymptomatorQuestionsToolbarClosure(
    private val type: SymptomatorType,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Toolbar title depends on the symptomator type
            val resId: Int = when (type) {
                SymptomatorType.SYMPTOM -> R.string.questions_toolbar_title_symptom
                SymptomatorType.ANALYSIS -> R.string.questions_toolbar_title_analysis
                SymptomatorType.HIDDEN -> R.string.questions_toolbar_title_hidden
            }
            // stringResource resolves the text for the current configuration, so the title follows
            // the device locale.
            Text(
                stringResource(resId),
            )
        }
    }
}
