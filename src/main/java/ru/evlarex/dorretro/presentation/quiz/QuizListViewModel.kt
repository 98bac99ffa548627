package ru.evlarex.dorretro.presentation.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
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
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.domain.utils.PagerCreator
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
     * Lazy; it maps the factory's first page state on its first read.
     */
    val contentState by lazy { quizzesFactory.state.toContentState() }

    /**
     * Lazy, so the states are mapped on first access from the first page's state that the factory
     * shares with every source it creates.
     */
    val pageState by lazy { quizzesFactory.state.map { it.toQuizListUIStates() }.asLiveData() }

    /** The quizzes, paged from the factory's sources and cached in the view model's scope. */
    @Suppress("UNCHECKED_CAST")
    val pagingDataFlow by lazy {
        PagerCreator.createDefaultPagerFlow(quizzesFactory, viewModelScope) as Flow<PagingData<QuizPreview>>
    }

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
