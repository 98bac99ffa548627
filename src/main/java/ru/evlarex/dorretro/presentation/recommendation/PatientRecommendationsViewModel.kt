/*
 * Drives the screen of one recommendation type for a patient. It collects the use case's flow of
 * results into LiveData for the list, the header, the owner and the content state, and logs an
 * analytics event on each success. Deleting a recommendation flags it as deleted in the list at
 * once and hands it to the hide action. That action's failure callback, or a cancel, brings the
 * item back through the same updateRecommendation path. Errors reach the view twice: as the ERROR
 * content state and as a one-time Event.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsRecommendationType
import ru.evlarex.domain.analytics.models.RecommendationConstants
import ru.evlarex.domain.analytics.models.events.AddProfileInfoButtonAnalytics
import ru.evlarex.domain.analytics.models.events.RecommendationBlockAnalytics
import ru.evlarex.domain.analytics.models.events.RecommendationCardAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.recommendation.GetTypeRecommendationsUseCase
import ru.evlarex.domain.recommendation.HideRecommendationAction
import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationHeaderUiModel
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class PatientRecommendationsViewModel(
    private val params: TypeRecommendationParams,
    private val getTypeRecommendationsUseCase: GetTypeRecommendationsUseCase,
    internal val hideRecommendationAction: HideRecommendationAction,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Keeps deleted entries too, marked by isDeleted, so a cancelled or failed hide can restore
     * the item in its place; updateRecommendation counts only entries whose flag is false when
     * choosing the state.
     */
    val recommendations = MutableLiveData<List<Recommendation>>()
    val navigateBackEvent = MutableLiveData<Event<Unit>>()

    internal val headerState = MutableLiveData<RecommendationHeaderUiModel>()
    val recommendationOwner = MutableLiveData<String>()

    /**
     * Starts as LOADING because init calls load right away. Only load's handlers, retry and
     * updateRecommendation change it.
     */
    val contentState = MutableLiveData(ContentState.LOADING)
    val errorState = MutableLiveData<Event<Throwable>>()

    /**
     * Read and cleared by emitNavigateBack, which posts a back event only while this flag or a
     * running hide is set.
     */
    internal var retryPending = false

    private var loadJob: Job? = null

    init {
        load()
    }

    /** Loads the recommendations again, as after an error. */
    fun retry() {
        // Set before load because the state leaves LOADING only when the flow emits a success or a
        // failure.
        contentState.value = ContentState.LOADING
        load()
    }

    private fun load() {
        // A new load cancels the previous collection, so two flows never write to the same
        // LiveData in interleaved order.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Every emission is handled. A flow that emits more than once rewrites the list,
            // header and state each time and logs the open event again.
            getTypeRecommendationsUseCase(params).collect { result ->
                result
                    .onSuccess { typeRecommendation ->
                        recommendations.value = typeRecommendation.recommendations

                        val service = typeRecommendation.appointmentService
                        val typeName = typeRecommendation.typeName
                        // The title prefers the service name and falls back to typeName. The
                        // subtitle exists only when there is a service, using its description or
                        // else typeName. With no service, the title is typeName and the subtitle
                        // is empty.
                        headerState.value = RecommendationHeaderUiModel(
                            title = service?.name ?: typeName,
                            subtitle = service?.let { it.description ?: typeName }.orEmpty(),
                        )

                        recommendationOwner.value = typeRecommendation.whom

                        // Sent only on success, after the list and header are set; the counter is
                        // the full size of the loaded list.
                        analyticsLogger.logEvent(
                            RecommendationBlockAnalytics(
                                mapOf(
                                    "eventaction" to "open",
                                    "active_screen" to params.activeScreen?.value,
                                    "recommendation_owner" to RecommendationConstants.toPatientSource(typeRecommendation.whom),
                                    "recommendation_type" to AnalyticsRecommendationType.normalizeRecommendationType(params.type),
                                    "recommendation_counter" to typeRecommendation.recommendations.size,
                                    "patient_id" to params.patientId.positiveOrNull(),
                                ),
                            ),
                        )

                        // An empty list shows EMPTY and any loaded item shows CONTENT; unlike
                        // updateRecommendation, this check does not look at isDeleted.
                        contentState.value = if (typeRecommendation.recommendations.isEmpty()) {
                            ContentState.EMPTY
                        } else {
                            ContentState.CONTENT
                        }
                    }
                    .onFailure { throwable ->
                        Timber.d(throwable)
                        // Both the state and the error event are posted, so the screen can switch
                        // to its error layout and also react once to the throwable.
                        contentState.value = ContentState.ERROR
                        postErrorEvent(throwable, errorState)
                    }
            }
        }
    }

    /**
     * Runs when the ViewModel is cleared; a back event is posted only under the conditions checked
     * in emitNavigateBack.
     */
    override fun onCleared() {
        emitNavigateBack()
    }

    /**
     * Rebuilds the matching entry with the given isDeleted flag and publishes a new list, so
     * observers see a change. An id that is not in the list leaves the list untouched, but the
     * content state is still recomputed. Example: with two items, flagging one gives CONTENT,
     * flagging both gives EMPTY, and a list that was never loaded gives EMPTY.
     */
    fun updateRecommendation(recommendation: Recommendation, isDeleted: Boolean) {
        // Works on a copy, so the list already published is not changed under its observers.
        val currentRecommendations = recommendations.value?.toMutableList() ?: mutableListOf()
        val index = currentRecommendations.indexOfFirst { it.id == recommendation.id }

        if (index >= 0) {
            currentRecommendations[index] = Recommendation(
                id = recommendation.id,
                patientId = recommendation.patientId,
                whom = recommendation.whom,
                frequency = recommendation.frequency,
                relatedUrl = recommendation.relatedUrl,
                type = recommendation.type,
                service = recommendation.service,
                tags = recommendation.tags,
                isDeleted = isDeleted,
            )

            recommendations.value = currentRecommendations
        }

        contentState.value = if (currentRecommendations.any { !it.isDeleted }) {
            ContentState.CONTENT
        } else {
            ContentState.EMPTY
        }
    }

    /** Back from the screen: a hide still counting down runs at once, then the screen closes. */
    fun navigateBack() {
        hideRecommendationAction.isRunning()
        navigateBackEvent.value = Event(Unit)
    }

    /**
     * The recommendation leaves the list at once and is hidden on the server once the undo timer
     * runs out; a failed hide puts it back and reports the error.
     */
    fun onDeleteExceptionClick(recommendation: Recommendation) {
        // The item is flagged before the timer starts, so the failure callback and cancel can both
        // find it by id and restore it through updateRecommendation.
        updateRecommendation(recommendation, isDeleted = true)
        hideRecommendationAction.startWithTimer(
            recommendation,
            onFailure = { item, error ->
                updateRecommendation(item, isDeleted = false)
                postErrorEvent(error, errorState)
            },
        )
    }

    /** The undo button of the timer: the recommendation whose hide was waiting comes back. */
    fun cancelHideRecommendation() {
        // cancel returns the recommendation whose hide was pending, or null; with null nothing is
        // restored.
        hideRecommendationAction.cancel()?.let { updateRecommendation(it, isDeleted = false) }
    }

    /**
     * Both card handlers share one event builder and differ only in promoSelection.
     */
    fun onOpenPromotions(recommendation: Recommendation) = logCardClick(recommendation, promoSelection = true)

    fun onProductCardClick(recommendation: Recommendation) = logCardClick(recommendation, promoSelection = false)

    fun onProfileLinkClick() {
        analyticsLogger.logEvent(AddProfileInfoButtonAnalytics(mapOf("eventaction" to "click")))
    }

    private fun logCardClick(recommendation: Recommendation, promoSelection: Boolean) {
        analyticsLogger.logEvent(
            RecommendationCardAnalytics.createClick(
                recommendation.id,
                promoSelection,
                recommendation.service.id,
                params.activeScreen,
                recommendation.type,
                recommendation.patientId,
                recommendation.whom,
            ),
        )
    }

    fun emitNavigateBack() {
        // Returns early when no hide is running and no retry is pending. Otherwise retryPending is
        // cleared, so the same flag cannot post a second back event.
        if (!hideRecommendationAction.isRunning() && !retryPending) return

        retryPending = false
        navigateBackEvent.value = Event(Unit)
    }
}
