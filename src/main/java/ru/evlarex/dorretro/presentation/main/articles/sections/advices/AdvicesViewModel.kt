/*
 * Loads all advice articles when created and exposes the outcome as LiveData for the fragment.
 * Each result from the use case's flow either publishes the articles and switches the state to
 * CONTENT, or logs the failure, switches to ERROR and posts an error event.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.advices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.library.articles.GetAdvicesUseCase
import ru.evlarex.domain.library.articles.model.AdvicesParams
import ru.evlarex.domain.library.model.Article
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class AdvicesViewModel(val getAdvicesUseCase: GetAdvicesUseCase) : ViewModel() {
    /**
     * Starts as LOADING. After that, only results collected in loadArticles change it, to CONTENT
     * or ERROR.
     */
    val state = MutableLiveData<ContentState>(ContentState.LOADING)
    val articles = MediatorLiveData<List<Article>>()
    private val error = MutableLiveData<Event<Throwable>>()
    val errorEvent: LiveData<Event<Throwable>> = error

    init {
        loadArticles()
    }

    /**
     * Each call launches a new collection of the use case's flow in viewModelScope. That
     * collection is cancelled when the view model is cleared.
     */
    fun loadArticles() {
        getAdvicesUseCase(AdvicesParams.ALL)
            .onEach { result ->
                result.onSuccess {
                    // onEach runs in the collector's context, which is viewModelScope's main
                    // dispatcher, so setting value directly is allowed here.
                    articles.value = it.articles
                    state.value = ContentState.CONTENT
                }
                result.onFailure { exception ->
                    Timber.d(exception)
                    state.value = ContentState.ERROR
                    postErrorEvent(exception, error)
                }
            }
            .launchIn(viewModelScope)
    }
}
