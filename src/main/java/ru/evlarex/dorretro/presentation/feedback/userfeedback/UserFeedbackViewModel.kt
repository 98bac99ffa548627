/*
 * Holds the state of the user feedback screen. It loads the user's feedback summary and then their
 * points, and exposes a paged list of responses together with its load state. It also runs the
 * like toggle, offer hiding and the rating-reset timer. Loading starts at construction and runs
 * again whenever a response changes; each run moves contentState to LOADING, then to CONTENT or
 * ERROR. A like is applied to the Response in place first and rolled back by
 * ToggleLikeFlowCollector if it fails. Feedback and like errors go out as Event values on
 * errorEvents, while points failures are only logged.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.userfeedback.HideResponseOfferParams
import ru.evlarex.domain.utils.PagerCreator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.net.userfeedback.UserFeedbackFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.main.HideResponseOfferAction
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.response.ToggleResponseLikeUseCase
import ru.evlarex.domain.userfeedback.GetUserFeedbackDataUseCase
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class UserFeedbackViewModel(
  private val feedbackFactory: UserFeedbackFactory,
  private val userFeedbackDataUseCase: GetUserFeedbackDataUseCase,
  private val toggleResponseLikeUseCase: ToggleResponseLikeUseCase,
  private val hideResponseOfferAction: HideResponseOfferAction,
  private val getPointsUseCase: GetPointsUseCase,
  internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

  /**
   * The result of createDefaultPagerFlow is cast to a flow of Response pages; the pager is built
   * on first access and scoped to viewModelScope.
   */
  @Suppress("UNCHECKED_CAST")
  internal val commonContentState by lazy {
    PagerCreator.createDefaultPagerFlow(feedbackFactory, viewModelScope) as Flow<PagingData<Response>>
  }
  /**
   * Each PagingInitialPageState from the factory becomes a LoadStates in which only refresh
   * varies, observed as LiveData.
   */
  internal val secondaryContentState by lazy { feedbackFactory.state.map { it.toLoadStates() }.asLiveData() }

  val contentState = MutableLiveData(ContentState.LOADING)

  /**
   * Carries the id of the offer whose rating should be cleared; ResetRatingTimer posts it.
   */
  val resetRatingEvents = MutableLiveData<Event<Int?>>()
  val offerEvents = MutableLiveData<Any>()
  val userFeedbackData = MutableLiveData<UserFeedbackData>()
  val errorEvents = MediatorLiveData<Event<Throwable>>()

  val hideOfferState = hideResponseOfferAction.state

  /** Responses offer: reset rating with timer */
  var resetRatingTimer: ResetRatingTimer? = null

  var responseOffer: ResponseOffer? = null

  init {
    loadUserFeedback()
  }

  /**
   * Each call launches a new collection in viewModelScope, so overlapping calls each update
   * contentState and userFeedbackData as their results arrive.
   */
  fun loadUserFeedback() {
    userFeedbackDataUseCase(Unit)
      .onStart { contentState.value = ContentState.LOADING }
      .onEach { result ->
        result.onSuccess {
          userFeedbackData.value = it
          contentState.value = ContentState.CONTENT

          // Points are requested only after the feedback loads and are copied into the current
          // data. Each successful emission launches another points request.
          getPointsUseCase(Unit).onEach { pointResult ->
            pointResult.onSuccess { points ->
              userFeedbackData.value = userFeedbackData.value?.copy(points = points)
            }
            // A points failure is only logged, and the feedback data keeps its earlier points.
            pointResult.onFailure { error ->
              Timber.d(error)
            }
          }.launchIn(viewModelScope)
        }
        result.onFailure {
          // errorEvents uses postValue, so observers get the event after the current main-thread
          // work, while contentState switches to ERROR at once.
          errorEvents.postValue(Event(it))
          contentState.value = ContentState.ERROR
        }
      }.launchIn(viewModelScope)
  }

  /** A response was edited, deleted or created elsewhere: the offers and points are loaded again. */
  fun onResponseUpdated(response: Any?) = loadUserFeedback()

  fun onResponseDeleted(id: Int) = loadUserFeedback()

  fun onResponseCreated(created: Boolean) {
    // A false result means nothing was created, so nothing is reloaded.
    if (created) loadUserFeedback()
  }

  /** Hides the offer after the action timer; [cancelHideResponseOffer] keeps it. */
  fun hideResponseOffer(offer: ResponseOffer) {
    // An offer without an id cannot be hidden on the server.
    val id = offer.id ?: return
    hideResponseOfferAction.startWithTimer(HideResponseOfferParams(id, true))
  }

  fun cancelHideResponseOffer() {
    hideResponseOfferAction.cancel()
  }

  /** The rated stars of [offer] are cleared shortly after, unless the flow comes back first. */
  fun startResetRatingTimer(offer: ResponseOffer) {
    // Cancelling the previous timer first keeps at most one reset pending, so rating two offers
    // quickly clears only the last one.
    resetRatingTimer?.cancel()
    resetRatingTimer = ResetRatingTimer(this, offer).also { it.start() }
  }

  /**
   * Likes or unlikes at once and sends the change; a failure restores the old state (see
   * ToggleLikeFlowCollector). Emits whether the change stood.
   */
  fun toggleLike(response: Response): LiveData<Boolean> {
    val oldLiked = response.isLiked
    val oldLikesCount = response.likesCount
    response.isLiked = !oldLiked
    // For example, liked with 5 likes becomes unliked with 4, and unliked with 5 becomes liked
    // with 6, before the server answers.
    response.likesCount = oldLikesCount + if (oldLiked) -1 else 1
    return UserFeedbackViewModelToggleLikeInlinedMapClosure(
      toggleResponseLikeUseCase(response.id), response, oldLiked, oldLikesCount, this,
    ).asLiveData()
  }

  private fun PagingInitialPageState.toLoadStates(): LoadStates {
    val refresh = when (this) {
      PagingInitialPageState.Loading -> LoadState.Loading
      is PagingInitialPageState.Loaded -> LoadState.NotLoading(endOfPaginationReached = false)
      is PagingInitialPageState.Error -> LoadState.Error(throwable ?: IllegalStateException("page load failed"))
    }
    // Prepend and append are always idle and never report the end of pagination, so only refresh
    // carries the page state.
    val idle = LoadState.NotLoading(endOfPaginationReached = false)
    return LoadStates(refresh = refresh, prepend = idle, append = idle)
  }
}
