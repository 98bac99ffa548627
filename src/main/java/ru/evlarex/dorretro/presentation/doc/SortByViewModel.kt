package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.SortBy
import ru.evlarex.domain.doc.model.SortOrder
import ru.evlarex.domain.doc.model.SortParams

class SortByViewModel(sortParams: SortParams?) : ViewModel() {
    /**
     * A null argument falls back to SortParams(), so observers always get a value.
     */
    val sortParams = MutableLiveData(sortParams ?: SortParams())

    val sortResult = MutableLiveData<Event<SortParams>>()

    /**
     * A chosen option becomes the current params and the one-shot result: by name ascending, by
     * date newest first.
     */
    fun onSelectOption(sortBy: SortBy) {
        val params = if (sortBy == SortBy.DATE) SortParams(SortBy.DATE, SortOrder.DESC) else SortParams()
        sortParams.value = params
        sortResult.value = Event(params)
    }
}
