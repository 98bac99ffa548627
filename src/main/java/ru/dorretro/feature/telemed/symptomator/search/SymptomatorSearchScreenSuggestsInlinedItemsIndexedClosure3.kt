package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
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
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 0x6 carry the change state of the scope; when the caller left them unset, the
        // composer is asked and the answer is folded in.
        var invoker =
            if (changed and 6 == 0) {
                (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
        if (changed and 0x30 == 0) {
            // Bits 0x30 do the same for the index, so a moved item is treated as changed.
            invoker = invoker or if (composer.changed(index)) 0x20 else 0x10
        }
        // Runs the body unless nothing changed and skipping is allowed.
        if (composer.p(invoker and 0x1, (invoker and 0x93) != 0x92)) {
            // Throws if this list position holds anything other than an Existing suggest.
            val suggest = items[index] as SymptomatorSuggestUiModel.Existing
            composer.startReplaceGroup(-585057301)
            composer.startReplaceGroup(-1633490746)
            val value = composer.changed(this.state) or composer.changed(suggest)
            var object_ = composer.rememberedValue()
            if (value || object_ === Composer.Empty) {
                // Suggests are matched by id, so a second check of a suggest that is already
                // selected neither notifies the listener nor adds a duplicate.
                object_ = { checked: Boolean ->
                    if (checked) {
                        val userSuggests =
                            this.state.selectedSuggests
                                .asSequence()
                                .mapNotNull { it as? SymptomatorSuggestUiModel.Existing }
                                .toSet()
                        if (!userSuggests.any { it.id == suggest.id }) {
                            // The listener is told before the list changes.
                            state.listener.onSuggestAdded(suggest)
                            this.state.selectedSuggests.add(suggest)
                        }
                    } else {
                        this.state.removeSuggest(suggest)
                    }
                }
                composer.updateRememberedValue(object_)
            }
            @Suppress("UNCHECKED_CAST")
            val onSuggestCheckedChange = object_ as Function1<Boolean, Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val suggestChanged = composer.changed(suggest)
            var remembered = composer.rememberedValue()
            if (suggestChanged || remembered === Composer.Empty) {
                // The derived state recomputes only when selectedSuggests changes, and recomposes
                // only when the Boolean result changes.
                remembered = derivedStateOf {
                    this.state.selectedSuggests
                        .asSequence()
                        .mapNotNull { it as? SymptomatorSuggestUiModel.Existing }
                        .toSet()
                        .any { it.id == suggest.id }
                }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val checked = remembered as State<Boolean>
            composer.endReplaceGroup()
            val term = searchData.term
            val isChecked = checked.value
            val modifier = Modifier.testLazyListItemPosition(index)
            composer.startReplaceGroup(-1633490746)
            val clickChanged = composer.changed(onSuggestCheckedChange) or composer.changed(checked)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                // Reads checked.value when the click happens, not during composition, so a click
                // always flips the current state.
                onClick = { onSuggestCheckedChange(!checked.value) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemClick = onClick as Function0<Unit>
            composer.endReplaceGroup()
            SearchSymptomSuggestItem(
                suggest,
                term,
                isChecked,
                onSuggestCheckedChange,
                modifier.clickable(onClick = onItemClick),
                composer,
                0,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
