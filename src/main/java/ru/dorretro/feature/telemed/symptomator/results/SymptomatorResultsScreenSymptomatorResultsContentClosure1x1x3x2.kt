/*
 * Provides a composable block that draws a section title from the block's title and uses the
 * symp_lowpriority string as the description.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel

internal class SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x2(
    private val block: SymptomatorResultsBlockUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description is resolved during composition, so it follows the current
        // configuration's locale.
        SectionsTitle(title = block.title, description = stringResource(id = R.string.symp_lowpriority))
    }
}
