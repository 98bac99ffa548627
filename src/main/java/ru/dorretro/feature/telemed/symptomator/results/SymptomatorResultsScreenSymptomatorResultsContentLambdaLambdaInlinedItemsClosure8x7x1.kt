/*
 * Looks up the item at the given index and passes it to itemRenderer, returning that call's result
 * unchanged. An index outside items throws IndexOutOfBoundsException before the renderer runs.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.image.ModuleLambdaDispatcher
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel

class SymptomatorResultsScreenSymptomatorResultsContentLambdaLambdaInlinedItemsClosure8x7x1(
    private val itemRenderer: ModuleLambdaDispatcher,
    private val items: List<SymptomatorResultsBlockUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemRenderer.invoke(item)
    }
}
