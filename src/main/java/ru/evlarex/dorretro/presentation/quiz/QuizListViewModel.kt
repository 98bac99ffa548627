package ru.evlarex.dorretro.presentation.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.data.net.quiz.QuizzesFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class QuizListViewModel(
    state: SavedStateHandle,
    val quizzesFactory: QuizzesFactory,
    val getAppEventsUseCase: GetAppEventsUseCase,
) : ViewModel() {

    /**
     * Read once at construction from the saved navigation arguments.
     */
    internal val launchMode: QuizLaunchMode =
        QuizListFragmentArgs.fromSavedStateHandle(state).launchMode

    /**
     * Also lazy; it maps pageState, which is created on its first read.
     */
    val contentState by lazy { pageState.toContentState() }

    /**
     * Lazy, so the paging flow is built on first access; contentState depends on it. It is the
     * first page's state that the factory shares with every source it creates.
     */
    val pageState by lazy { quizzesFactory.state }

    val errorMessages = MutableLiveData<Event<Throwable>>()

    val quizListUpdated = MutableLiveData<Event<Unit>>()

    init {
        // The collection runs in viewModelScope and stops when the view model is cleared.
        getAppEventsUseCase()
            .filterIsInstance<AppEvent.QuizListUpdate>()
            .onEach { quizListUpdated.value = Event(Unit) }
            .launchIn(viewModelScope)
    }

    // Maps the first page loading state to the screen state, reporting load errors
    private fun Flow<PagingInitialPageState>.toContentState() = map {
        when (it) {
            is PagingInitialPageState.Loaded -> ContentState.CONTENT
            is PagingInitialPageState.Error -> {
                // An Error without a throwable still yields ERROR but posts no error message.
                it.throwable?.let { throwable -> postErrorEvent(throwable, errorMessages) }
                ContentState.ERROR
            }
            PagingInitialPageState.Loading -> ContentState.LOADING
        }
    }
}
