/*
 * Top-bar title for the search screen, with the string chosen from suggestsState.type on each
 * composition. SYMPTOM and HIDDEN both use the symptoms title, and ANALYSIS uses the analyses
 * title. Because the when has no else branch, a new SymptomatorType value must be given a title
 * here before this compiles.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.R

internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x1(
    val suggestsState: SearchSuggestsStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = Text(
        modifier = Modifier.testTag("SymptomatorSearchPageTitle"),
        text = stringResource(
            when (suggestsState.type) {
                SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> R.string.np_symptom_search_symptoms_page_top_bar_title
                SymptomatorType.ANALYSIS -> R.string.np_symptom_search_analyses_page_top_bar_title
            }
        ),
        style = NpTheme.typography.topBarTitle,
    )
}
