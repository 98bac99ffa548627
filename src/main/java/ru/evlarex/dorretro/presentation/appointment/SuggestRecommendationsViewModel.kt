/*
 * Loads appointment recommendations for the id given at construction and exposes the results to
 * the activity through three LiveData fields. Loading starts in init and runs again on each
 * fetchRecommendations call. Each run posts LOADING, then handles every result from the flow: a
 * success posts CONTENT, the list and a block-view analytics event; a failure posts ERROR and a
 * one-shot error event.
 */
package ru.evlarex.dorretro.presentation.appointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.RecommendationConstants
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.events.RecommendationBlockAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.recommendation.GetAppointmentRecommendations
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.RecommendationParams
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

internal class SuggestRecommendationsViewModel(
  private val patientId: Int?,
  private val getAppointmentRecommendations: GetAppointmentRecommendations,
  val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

  val recommendationsLiveData = MutableLiveData<List<Recommendation>>()
  /**
   * Starts as LOADING, so the skeleton shows before the first result arrives.
   */
  val contentStateLiveData = MutableLiveData(ContentState.LOADING)
  val errorLiveData = MutableLiveData<Event<Throwable>>()

  init {
    fetchRecommendations()
  }

  fun fetchRecommendations() {
    viewModelScope.launch {
      contentStateLiveData.postValue(ContentState.LOADING)
      // A null id becomes -1 in the request parameters.
      val params = RecommendationParams(patientId.orNegativeOne())

      // collect handles each emitted result, so a flow that emits several times posts the state
      // and the list again for each one.
      getAppointmentRecommendations(params).collect { result ->
        result.run {
          onSuccess { recommendations ->
            contentStateLiveData.postValue(ContentState.CONTENT)
            recommendationsLiveData.postValue(recommendations)
            // The owner and the patient id come from the first card only; for an empty list, both
            // are derived from null.
            val owner = RecommendationConstants.toPatientSource(recommendations.firstOrNull()?.whom)
            val patientId = recommendations.firstOrNull()?.patientId.positiveOrNull()
            analyticsLogger.logEvent(
              RecommendationBlockAnalytics(
                mapOf(
                  "eventaction" to "view",
                  "flow" to "user_profile",
                  "recommendation_counter" to recommendations.size,
                  "active_screen" to RecommendationsActiveScreen.SUGGEST.value,
                  "patient_id" to patientId,
                  "recommendation_owner" to owner,
                  "main_user_cards_counter" to null,
                  "patients_cards_counter" to null,
                  "patients_counter" to null,
                )
              )
            )
          }
          onFailure { error ->
            Timber.d(error)
            contentStateLiveData.postValue(ContentState.ERROR)
            // The throwable is wrapped in an Event so the activity can handle each failure as a
            // single event.
            errorLiveData.postValue(Event(error))
          }
        }
      }
    }
  }
}
