package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Stable
class SearchSuggestsStateImpl(
    internal val listener: SymptomatorSearchListener,
    val type: SymptomatorType,
    initialInput: String,
    initialSelectedSuggests: List<SymptomatorSuggestUiModel>,
    initialScreenState: SymptomatorSearchUiState,
) : SearchSuggestsState {
    /**
     * Compose state holders, so reads inside composition recompose when these values change.
     */
    internal val screenState = mutableStateOf(initialScreenState)
    internal val input = mutableStateOf(initialInput)
    /**
     * Copies the initial list into a snapshot list, so later removals never touch the list passed
     * in.
     */
    val selectedSuggests = mutableStateListOf<SymptomatorSuggestUiModel>().apply {
        addAll(initialSelectedSuggests)
    }

    val currentInput: String
        get() = input.value

    val currentScreenState: SymptomatorSearchUiState
        get() = screenState.value

    override fun removeSuggest(symptom: SymptomatorSuggestUiModel) {
        when (symptom) {
            is SymptomatorSuggestUiModel.Existing -> {
                // Existing suggests match by id only, so every selected entry with that id is
                // removed, duplicates included.
                selectedSuggests.removeIf {
                    it is SymptomatorSuggestUiModel.Existing && it.id == symptom.id
                }
            }

            is SymptomatorSuggestUiModel.New -> {
                // New suggests have no id here and match by exact text; text differing only in
                // case or spaces is kept.
                selectedSuggests.removeIf {
                    it is SymptomatorSuggestUiModel.New && it.displayedName == symptom.displayedName
                }
            }
        }
    }

    override fun setInput(value: String) {
        input.value = value
    }

    override fun onSubmit() {
        listener.onCloseClick()
    }

    /**
     * The listener is told first, then the input is cleared to an empty string.
     */
    override fun onClear() {
        listener.onClearSearchClick()
        input.value = ""
    }

    /**
     * onDismiss, onAddSymptom and onContinue forward to listener callbacks with different names;
     * keep this mapping if either side is renamed.
     */
    override fun onDismiss() {
        listener.onContinueClick()
    }

    override fun onAddSymptom() {
        listener.onAddCustomSymptomClick()
    }

    override fun onContinue() {
        listener.onBackClick()
    }

    // The screen's own events, named as the screen calls them; each goes to the listener callback
    // the view model handles it with.

    fun onQueryChanged(value: String) = setInput(value)

    fun onQueryCleared() = onClear()

    /** The cancel button of the top bar: the view model answers onContinueClick with CancelSearch. */
    fun onCancelSearchClick() {
        listener.onContinueClick()
    }

    /** The add-selected button: the view model answers onBackClick with CompleteSearch. */
    fun onCompleteSearchClick() {
        listener.onBackClick()
    }

    /** The "add your own symptom" row: the view model answers with AddNewSymptom. */
    fun onAddSymptomClick() {
        listener.onAddCustomSymptomClick()
    }

    /**
     * A checked suggest joins the selection once, matched by id; the listener is told before the
     * list changes, and a suggest already selected is neither reported nor added again.
     */
    fun onSuggestAdded(suggest: SymptomatorSuggestUiModel.Existing) {
        if (selectedSuggests.none { it is SymptomatorSuggestUiModel.Existing && it.id == suggest.id }) {
            listener.onSuggestionSelected(suggest)
            selectedSuggests.add(suggest)
        }
    }

    fun onSuggestRemove(suggest: SymptomatorSuggestUiModel) = removeSuggest(suggest)

    /** Retry after a failed search. */
    fun onRetryClick() {
        listener.onRetryClick()
    }
}
