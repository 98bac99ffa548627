/*
 * Shows the top bar title and picks its text by symptomator type.
 */
package ru.dorretro.feature.telemed.symptomator.related

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.telemed.model.SymptomatorType

internal class RelatedSymptomsScreenRelatedSymptomsTopAppBarClosure(
    val type: SymptomatorType
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val string = stringResource(
            id = when (type) {
                SymptomatorType.HIDDEN -> R.string.screen_related_symptoms_hidden_top_bar_title
                else -> R.string.screen_related_symptoms_top_bar_title
            },
        )

        Text(
            text = string,
        )
    }
}
