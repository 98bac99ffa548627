package ru.evlarex.dorretro.presentation.feedback.userfeedback

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
  private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

  /**
   * Built lazily on first access, so the factory call is deferred until a state is needed.
   */
  private val commonContentState by lazy { feedbackFactory.createCommonData() }
  private val secondaryContentState by lazy { feedbackFactory.createSecondaryData() }

  val contentState = MutableLiveData(ContentState.LOADING)

  val resetRatingEvents = MutableLiveData<Event<Int?>>()
  val offerEvents = MutableLiveData<Any>()
  val userFeedbackData = MutableLiveData<UserFeedbackData>()
  val errorEvents = MediatorLiveData<Event<Throwable>>()

  /**
   * Exposes the action's own state directly rather than a copy held by this model.
   */
  val hideOfferState = hideResponseOfferAction.state

  /** Responses offer: reset rating with timer */
  var resetRatingTimer: ResetRatingTimer? = null

  var responseOffer: ResponseOffer? = null

  /**
   * Loading starts as soon as the model is created, before any screen observes it.
   */
  init {
    loadUserFeedback()
  }

  /**
   * Each call launches a new collection in viewModelScope; repeated calls leave earlier
   * collections running alongside it.
   */
  fun loadUserFeedback() {
    userFeedbackDataUseCase(Unit)
      .onStart { contentState.value = ContentState.LOADING }
      .onEach { result ->
        result.onSuccess {
          userFeedbackData.value = it
          contentState.value = ContentState.CONTENT

          // Points load only after feedback succeeds, and are merged into the current value; if
          // feedback was cleared meanwhile, the points are dropped.
          getPointsUseCase(Unit).onEach { pointResult ->
            pointResult.onSuccess { points ->
              userFeedbackData.value = userFeedbackData.value?.copy(points = points)
            }
            // A points failure is only logged and never changes the content state.
            pointResult.onFailure { error ->
              Timber.d(error)
            }
          }.launchIn(viewModelScope)
        }
        result.onFailure {
          // postValue is used here while the states above set value, so the error may be delivered
          // after ERROR is shown.
          errorEvents.postValue(Event(it))
          contentState.value = ContentState.ERROR
        }
      }.launchIn(viewModelScope)
  }
}
