/*
 * Draws one row of the symptom suggests list for an index whose item must be an Existing suggest.
 * The row shows that suggest with the current search term and a checked mark. Checking or
 * unchecking it, by the checkbox or by a click on the whole row, adds the suggest to the state or
 * removes it.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/** Item content of the symptom suggests list */
class SymptomatorSearchScreenSuggestsInlinedItemsIndexedClosure3(
    val items: List<SymptomatorSuggestUiModel>,
    val state: SearchSuggestsStateImpl,
    val searchData: SearchSymptomsData,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val suggest = items[index] as SymptomatorSuggestUiModel.Existing
        val onSuggestCheckedChange = remember(state, suggest) {
            { checked: Boolean ->
                if (checked) {
                    // The state tells the listener and adds the suggest once.
                    state.onSuggestAdded(suggest)
                } else {
                    state.removeSuggest(suggest)
                }
            }
        }
        // The row is checked when any selected Existing suggest has the same id as this one, even
        // if it is a different object, and derivedStateOf recomputes this only when
        // selectedSuggests changes.
        val checked = remember(suggest) {
            derivedStateOf {
                this.state.selectedSuggests
                    .asSequence()
                    .mapNotNull { it as? SymptomatorSuggestUiModel.Existing }
                    .toSet()
                    .any { it.id == suggest.id }
            }
        }
        val term = searchData.term
        val isChecked = checked.value
        val modifier = Modifier.testLazyListItemPosition(index)
        // The click reads checked at click time rather than using isChecked from composition, so
        // it always flips the current value.
        val onItemClick = remember(onSuggestCheckedChange, checked) {
            { onSuggestCheckedChange(!checked.value) }
        }
        SearchSymptomSuggestItem(
            suggest,
            term,
            isChecked,
            onSuggestCheckedChange,
            modifier.clickable(onClick = onItemClick),
        )
    }
}
