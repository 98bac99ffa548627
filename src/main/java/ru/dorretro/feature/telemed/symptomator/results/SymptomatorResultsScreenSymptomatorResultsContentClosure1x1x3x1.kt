/*
 * Provides a composable block that draws a section title from the block's title, with an empty
 * description.
 */
package ru.dorretro.feature.telemed.symptomator.results

import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel

/**
 * The block is kept so that its title is read each time invoke runs.
 */
internal class SymptomatorResultsScreenSymptomatorResultsContentClosure1x1x3x1(
    private val block: SymptomatorResultsBlockUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SectionsTitle(title = block.title, description = "")
    }
}
