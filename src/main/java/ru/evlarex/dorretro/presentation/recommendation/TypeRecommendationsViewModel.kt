/*
 * Loads a patient's recommendations, reward points and profile-fill flags as one combined flow and
 * publishes them through LiveData for the recommendations screen. On each emission of the three
 * sources it picks the patient to show, rebuilds that patient's type sections, sets the content
 * state and the fill-profile banner, then logs a screen analytics event built from the LiveData it
 * just wrote. selectPatient and sendScreenAnalytics read the same LiveData, so a patient switch
 * only changes the sections once the list has been loaded. A failure sets the state to ERROR and
 * posts an error event, and isLoading goes false when the flow ends.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsRecommendationType
import ru.evlarex.domain.analytics.models.RecommendationConstants
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.events.AddProfileInfoButtonAnalytics
import ru.evlarex.domain.analytics.models.events.RecommendationScreenAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.recommendation.GetPatientRecommendationsUseCase
import ru.evlarex.domain.recommendation.GetRecommendationsFillPatientUseCase
import ru.evlarex.domain.recommendation.model.PatientRecommendation
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatient
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatientType
import ru.evlarex.dorretro.presentation.recommendation.model.TypeRecommendationUiModel
import ru.evlarex.dorretro.presentation.recommendation.model.toTypeRecommendationUiModels
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class TypeRecommendationsViewModel(
    private val activeScreen: RecommendationsActiveScreen,
    private val patientRecommendationsUseCase: GetPatientRecommendationsUseCase,
    private val recommendationsFillPatientUseCase: GetRecommendationsFillPatientUseCase,
    private val pointsUseCase: GetPointsUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Held so that a repeated loadData cancels the earlier collection before starting a new one;
     * without it two collections would write the same LiveData.
     */
    private var loadJob: Job? = null

    val patientRecommendations = MutableLiveData<List<PatientRecommendation>>()
    internal val typeRecommendations = MutableLiveData<List<TypeRecommendationUiModel>>()
    /**
     * Starts as LOADING and is set to LOADING again by onStart on every reload.
     */
    val contentState = MutableLiveData(ContentState.LOADING)
    val errorMessage = MutableLiveData<Event<Throwable>>()
    /**
     * Starts at -1, so the first emission falls back to the first patient unless one has id -1;
     * later emissions keep the picked patient while that patient is still in the list.
     */
    val selectedTypeId = MutableLiveData<Int?>(-1)
    val fillPatient = MutableLiveData<RecommendationsFillPatient>()
    /**
     * Stays true until the combined flow completes, fails or is cancelled, and nothing sets it
     * back to true; sendScreenAnalytics reads it to choose between "open" and "switch".
     */
    val isLoading = MutableLiveData(true)

    /**
     * lazy keeps one Event instance for the view model's whole life, so every emission and every
     * reload passes the same object through getContentIfNotHandled.
     */
    private val addProfileInfoEvent = lazy { Event(AddProfileInfoButtonAnalytics(mapOf("eventaction" to "show"))) }

    init {
        loadData()
    }

    internal fun loadData() {
        // Cancelling the old job also runs its onCompletion, which sets isLoading to false.
        loadJob?.cancel()
        loadJob = combine(
            patientRecommendationsUseCase(Unit).mapResultOrThrow(),
            pointsUseCase(Unit).takeMappedFlow(),
            recommendationsFillPatientUseCase(Unit).mapResultOrThrow(),
        ) { recommendations, points, recommendationsFillPatient ->
            val recommendation = recommendations.firstOrNull { it.id == selectedTypeId.value }
                ?: recommendations.firstOrNull()

            // With an empty list nothing is selected, and typeRecommendations keep their previous
            // value.
            recommendation?.run {
                selectedTypeId.value = id
                typeRecommendations.value = toTypeRecommendationUiModels()
            }

            patientRecommendations.value = recommendations

            contentState.value = if (recommendations.isEmpty()) {
                ContentState.EMPTY
            } else {
                ContentState.CONTENT
            }

            // Example: when shouldShowPoints is false the banner gets 0, whatever
            // pointsForProfileFilled holds.
            val points = if (recommendationsFillPatient.shouldShowPoints) {
                points.pointsForProfileFilled
            } else {
                0
            }
            // The first branch needs both a non-empty list and the fill flag, the flag alone gives
            // the full form, and NONE follows whenever the flag is false, even if there are
            // recommendations.
            val type = when {
                recommendations.isNotEmpty() && recommendationsFillPatient.shouldShowFillPatient -> {
                    addProfileInfoEvent.value.getContentIfNotHandled()
                        ?.let(analyticsLogger::logEvent)
                    RecommendationsFillPatientType.FILL_PATIENT_WITH_RECOMMENDATIONS
                }

                recommendationsFillPatient.shouldShowFillPatient -> {
                    addProfileInfoEvent.value.getContentIfNotHandled()
                        ?.let(analyticsLogger::logEvent)
                    RecommendationsFillPatientType.FILL_PATIENT_FULL
                }

                else -> {
                    RecommendationsFillPatientType.NONE
                }
            }
            fillPatient.value = RecommendationsFillPatient(points, type)
            // Runs only after all the LiveData above are set, because the analytics reads them
            // back.
            sendScreenAnalytics()
        }
            .catch {
                contentState.value = ContentState.ERROR
                postErrorEvent(it, errorMessage)
                Timber.d(it)
            }
            .onStart {
                contentState.value = ContentState.LOADING
            }
            .onCompletion {
                isLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * A patient chosen among the chips: their sections are shown (the selection is stored even
     * when the patient is not in the loaded list) and the switch is reported.
     */
    internal fun selectPatient(id: Int) {
        selectedTypeId.value = id
        // For an unknown id the previous patient's sections stay, so the analytics that follows
        // finds no section with that patientId and sends a null patient id.
        patientRecommendations.value?.firstOrNull { it.id == id }?.let { patient ->
            typeRecommendations.value = patient.toTypeRecommendationUiModels()
        }
        sendScreenAnalytics()
    }

    /** Reports a tap on the button that opens filling in the user's own profile. */
    internal fun onFillProfileClick() {
        analyticsLogger.logEvent(AddProfileInfoButtonAnalytics(mapOf("eventaction" to "click")))
    }

    private fun sendScreenAnalytics() {
        val selectedType = typeRecommendations.value?.find { it.patientId == selectedTypeId.value }
        val allRecommendations = patientRecommendations.value
        val patientsCounter = allRecommendations?.size
        // Example: two patients with 2 and 1 types give 3 blocks; if those types have totals 2, 3
        // and 4, the sum below gives 9.
        val blocksCounter = allRecommendations?.sumOf { it.types.size }
        // positiveOrNull is applied to the selected type's patient id, which keeps the -1 initial value
        // and other non-positive ids from being sent.
        val patientId = selectedType?.patientId.positiveOrNull()
        val currentUserBlocksCounter = typeRecommendations.value?.size ?: 0
        val recommendationOwner = RecommendationConstants.toPatientSource(selectedType?.whom)
        val totalRecommendationCounter = patientRecommendations.value?.sumOf {
            it.types.sumOf { recType -> recType.total }
        }
        val typeCounters = typeRecommendations.value?.map {
            AnalyticsRecommendationType.normalizeRecommendationType(it.type) to it.total
        } ?: emptyList()

        var eventAction = "switch"
        // During the first load's emissions this is "open"; a later selectPatient sends "switch".
        if (isLoading.value == true) {
            eventAction = "open"
        }

        // Entries whose types normalize to the same name are summed: totals 2 and 3 under one name
        // give "recommendation_<name>_counter" mapped to 5.
        val typeCounterMap = typeCounters.groupBy(
            keySelector = { (type, _) -> "recommendation_${type}_counter" },
            valueTransform = { (_, count) -> count },
        ).mapValues { (_, counts) -> counts.sum() }

        // The type counters are added after the fixed parameters, so an equal key from
        // typeCounterMap would replace the fixed value.
        val event = RecommendationScreenAnalytics(
            name = "recommendation_screen",
            analyticTypes = AnalyticsSystemType.entries,
            parameters = mapOf(
                "eventaction" to eventAction,
                "active_screen" to activeScreen.value,
                "patients_counter" to patientsCounter,
                "recommendation_blocks_counter" to blocksCounter,
                "patient_id" to patientId,
                "current_user_blocks_counter" to currentUserBlocksCounter,
                "recommendation_owner" to recommendationOwner,
                "recommendation_counter" to totalRecommendationCounter,
            ) + typeCounterMap
        )
        analyticsLogger.logEvent(event)
    }
}
