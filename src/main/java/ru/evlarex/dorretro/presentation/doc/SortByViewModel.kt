package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.SortParams

class SortByViewModel(sortParams: SortParams?) : ViewModel() {
    /**
     * A null argument falls back to SortParams(), so observers always get a value.
     */
    val sortParams = MutableLiveData(sortParams ?: SortParams())

    val sortResult = MutableLiveData<Event<SortParams>>()
}
