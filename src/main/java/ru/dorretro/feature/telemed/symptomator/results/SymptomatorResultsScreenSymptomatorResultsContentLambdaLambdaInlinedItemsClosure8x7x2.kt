/*
 * Uses the same index-to-item mapping: invoke reads items[index], so the index must lie in 0 until
 * items.size, then hands that item to itemRenderer and returns its result as is.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.image.ModuleLambdaDispatcher
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel

class SymptomatorResultsScreenSymptomatorResultsContentLambdaLambdaInlinedItemsClosure8x7x2(
    private val itemRenderer: ModuleLambdaDispatcher,
    private val items: List<SymptomatorResultsBlockUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemRenderer.invoke(item)
    }
}
