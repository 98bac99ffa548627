/*
 * Loads one rubric by code and exposes it as LiveData for the screen: contentState drives
 * visibility, rubric carries the data, and error carries one-shot error events. Loading starts as
 * soon as the view model is created.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.domain.library.rubrics.GetRubricUseCase
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class RubricsViewModel(
    val code: String,
    val getRubricUseCase: GetRubricUseCase,
) : ViewModel() {

    val contentState: MutableLiveData<ContentState> = MutableLiveData(ContentState.LOADING)
    val rubric: MutableLiveData<Rubric> = MutableLiveData()
    val error: MutableLiveData<Event<Throwable>> = MutableLiveData()

    init {
        fetchRubric()
    }

    /**
     * Метод для загрузки рубрики
     */
    fun fetchRubric() {
        contentState.postValue(ContentState.LOADING)
        // Each call subscribes to a new flow from the use case in viewModelScope, so collection
        // ends when the view model is cleared.
        getRubricUseCase(code)
            .onEach { result ->
                result.onSuccess {
                    // rubric is posted before CONTENT, so its observer runs first on the main
                    // thread.
                    rubric.postValue(it)

                    contentState.postValue(ContentState.CONTENT)
                }
                result.onFailure {
                    Timber.d(it)
                    postErrorEvent(it, error)
                    contentState.postValue(ContentState.ERROR)
                }
            }.launchIn(viewModelScope)
    }
}
