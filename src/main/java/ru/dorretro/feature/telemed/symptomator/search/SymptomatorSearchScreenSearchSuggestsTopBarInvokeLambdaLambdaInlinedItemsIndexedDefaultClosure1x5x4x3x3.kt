/*
 * Composes one selected-suggest row for a lazy list index. It passes the row's model and the
 * state's remove handler to SelectedSymptomSuggest. It also adds a test tag for the item's
 * position and animates the item's placement.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class SymptomatorSearchScreenSearchSuggestsTopBarInvokeLambdaLambdaInlinedItemsIndexedDefaultClosure1x5x4x3x3(
    val items: List<Any?>,
    val searchState: SearchSuggestsStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a SymptomatorSuggestUiModel; an element of any other type
        // makes this cast throw.
        val item = items[index] as SymptomatorSuggestUiModel
        val onSuggestRemove = remember(searchState) { searchState::onSuggestRemove }
        SelectedSymptomSuggest(
            suggest = item,
            onRemoveClick = onSuggestRemove,
            modifier = with(scope) {
                // animateItem needs LazyItemScope as its receiver, which is why this chain sits
                // inside with(scope).
                Modifier.testLazyListItemPosition(index).animateItem()
            }
        )
    }

}
