/*
 * Shows the search field's placeholder text, choosing the hint string from the SymptomatorType and
 * tagging the text for UI tests.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.R

internal class SymptomatorSearchScreenSearchTextFieldClosure2(
    val type: SymptomatorType,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // SYMPTOM and HIDDEN share the symptoms hint, and ANALYSIS gets the analysis hint. This
        // when has no else branch, so any new SymptomatorType value must get a branch here before
        // the code compiles.
        val placeholderRes = when (type) {
            SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> R.string.symptomator_search_symptoms_hint
            SymptomatorType.ANALYSIS -> R.string.symptomator_search_analysis_hint
        }
        Text(
            text = stringResource(placeholderRes),
            modifier = Modifier.testTag("SearchTextFieldPlaceholder")
        )
    }

}
