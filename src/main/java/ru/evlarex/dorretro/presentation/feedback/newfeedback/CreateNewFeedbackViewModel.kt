/*
 * Holds the state of a feedback form for creating or editing a response: rating, review text,
 * clinic or doctor target and service name. It validates that state, turns it into a
 * FeedbackResponse and logs submit or fail analytics. It runs in two modes. With params, the
 * target is fixed by NewFeedbackParams.Clinic or Doctor and the form counts as compact. Without
 * params, the target comes from search results the user picks. Picking a result calls
 * searchExistingFeedback, which replaces any running search job with a new flow launched in
 * viewModelScope. The edit closures in this package write sendingLiveData, isSending,
 * sentResultLiveData and errorLiveData back on this class.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.R
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseFormFailType
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.response.SendResponseUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.response.model.FeedbackResponse
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.userfeedback.EditUserFeedbackUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCase
import ru.evlarex.domain.userfeedback.SearchUserResponseUseCaseParam
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper

class CreateNewFeedbackViewModel(
    app: Application,
    points: Points?,
    clinicNameValidator: Map<Validator, String>,
    responseValidator: Map<Validator, String>,
    name: IdWithName?,
    private val responseId: Int?,
    private val userId: Int?,
    internal val params: NewFeedbackParams?,
    internal val getUserUseCase: GetUserUseCase,
    internal val sendResponseUseCase: SendResponseUseCase,
    internal val editUserFeedbackUseCase: EditUserFeedbackUseCase,
    internal val analyticsParams: NewFeedbackAnalyticsParams,
    internal val analyticsLogger: AnalyticsLogger,
    internal val updatePointsUseCase: UpdatePointsUseCase,
    private val searchUserResponseUseCase: SearchUserResponseUseCase,
) : AndroidViewModel(app) {
    // region Params
    val hasParams = params != null
    val isClinic = params is NewFeedbackParams.Clinic
    val isDoctor = params is NewFeedbackParams.Doctor
    val paramsName = params?.name
    /**
     * Only Clinic params carry an address, so this is null for Doctor params or no params.
     */
    val clinicName = (params as? NewFeedbackParams.Clinic)?.address

    /**
     * These are read only when hasParams is false, where they supply ids and titles to
     * getClinicId, getDoctorId and buildFeedbackResponse.
     */
    internal var clinicSearchResult: SearchResult? = null
    internal var doctorSearchResult: SearchResult? = null
    // endregion

    // region StateLiveData
    val isTextOptional = userId != null
    var pendingText: String? = null

    val nameLiveData = MutableLiveData(name)
    val clinicNameState = TextFieldState(ValidatorWrapper(clinicNameValidator))
    val titleLiveData = MutableLiveData(getStringRes(R.string.new_feedback_title))
    val clinicSearchState = TextFieldState(ValidatorWrapper(emptyMap()))
    val responseState = TextFieldState(ValidatorWrapper(responseValidator))
    /**
     * Starts from responseId when one is given, otherwise 0. validateForm treats any value of 0 or
     * less as a missing rating, and only code in this module can change it.
     */
    var rating = responseId ?: 0
        internal set

    /**
     * Falls back to 20 when points supplies no value, for example when points is null.
     */
    val pointsPerResponse = points?.pointsForResponse ?: 20
    // endregion

    // region Results
    val sentResultLiveData = MutableLiveData<Event<FeedbackSentResult>>()
    val errorLiveData = MutableLiveData<Event<String>>()
    // endregion

    // region Helpers
    internal val isSending = AtomicBoolean()
    val sendingLiveData = MutableLiveData(false)

    /**
     * NONE mode does no locking, so the first access must not race between threads.
     */
    val lazyHelper by lazy(LazyThreadSafetyMode.NONE, NewFeedbackLazyProvider(1, this))
    /**
     * Keeps the latest existing-feedback search so that a newer selection can cancel it.
     */
    private var searchJob: Job? = null
    // endregion

    // region State
    internal val mutableState: MutableStateFlow<Response?> = MutableStateFlow(null)
    /**
     * Read-only view of mutableState, which stays null until code in this module sets it.
     */
    val state: StateFlow<Response?> = mutableState.asStateFlow()
    // endregion

    init {
        // Launched at construction in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = CreateNewFeedbackViewModelGetUserDataClosure(this))
    }

    /**
     * Chooses the submit event by flow source. DETAILS and MAIN_SCREEN take isCompact from the
     * response and pass the booking, app-form and one-click flags only when hasParams, otherwise
     * null. PROFILE always reports compact and passes all three flags. The one-click flag is true
     * only after a sent result was posted while an existing response is being edited.
     */
    internal fun logResponseAnalytics(response: FeedbackResponse) {
        val afterOneClickSubmit = hasSentResult() && hasExistingResponse()
        val isAfterBooking = response.isAfterBooking
        val analytics = when (response.feedbackFlowSource) {
            FeedbackFlowSource.DETAILS, FeedbackFlowSource.MAIN_SCREEN -> ResponseFormAnalytics.createSubmitEvent(
                response.isCompact,
                response.startFlowAnalyticsParams,
                response.doctorId,
                response.clinicId,
                if (hasParams) isAfterBooking else null,
                if (hasParams) analyticsParams.isAfterAppResponseForm else null,
                if (hasParams) afterOneClickSubmit else null,
            )
            FeedbackFlowSource.PROFILE -> ResponseFormAnalytics.createSubmitEvent(
                true,
                response.startFlowAnalyticsParams,
                response.doctorId,
                response.clinicId,
                isAfterBooking,
                analyticsParams.isAfterAppResponseForm,
                hasSentResult() && hasExistingResponse(),
            )
        }
        analyticsLogger.logEvent(analytics)
    }

    /**
     * A result with a null or empty title is not kept as doctorSearchResult, yet its id still goes
     * to the search. A null selection clears the field text to "" and searches with only the
     * clinic id.
     */
    fun onSearchResultSelected(searchResult: SearchResult?) {
        doctorSearchResult = searchResult?.takeIf { !it.title.isNullOrEmpty() }

        clinicSearchState.setText(searchResult?.title.orEmpty())

        searchExistingFeedback(
            clinicSearchResult?.params?.id,
            searchResult?.params?.id
        )
    }

    /**
     * All three checks run before the return, so the fail event lists every problem at once. The
     * clinic check counts only when hasParams is false, and text passes automatically when
     * isTextOptional. Example: with hasParams true, rating 0 and required text blank, this posts a
     * rating error, logs NO_TEXT and NO_RATING, and returns false.
     */
    fun validateForm(): Boolean {
        val hasRating = rating > 0
        if (!hasRating) {
            errorLiveData.value = Event(getStringRes(R.string.new_feedback_rating_required))
        }
        val clinicState = clinicNameState.validate()
        val textState = if (isTextOptional) true else responseState.validate()

        val eventLabel = mutableListOf<ResponseFormFailType>()
        if (!textState) {
            eventLabel += ResponseFormFailType.NO_TEXT
        }
        if (!clinicState && !hasParams) {
            eventLabel += ResponseFormFailType.NO_CLINIC_OR_DOCTOR
        }
        if (!hasRating) {
            eventLabel += ResponseFormFailType.NO_RATING
        }
        if (eventLabel.isNotEmpty()) {
            val clinicId = getClinicId()
            val doctorId = getDoctorId()
            val startFlowParams = analyticsParams.startFlowAnalyticsParams
            val afterOneClickSubmit = hasSentResult() && hasExistingResponse()

            // The event name follows the mode. fail_type is the toString of the list of fail
            // values, and eventlabel repeats the clinic id.
            analyticsLogger.logEvent(
                ResponseFormAnalytics(
                    name = if (hasParams) RESPONSE_EVENT_COMPACT else RESPONSE_EVENT,
                    parameters = mapOf(
                        "eventaction" to "fail",
                        "eventlabel" to clinicId.positiveOrNull(),
                        "doctor_id" to doctorId.positiveOrNull(),
                        "clinic_id" to clinicId.positiveOrNull(),
                        "start_flow" to startFlowParams?.startFlow?.value,
                        "fail_type" to eventLabel.map { it.value }.toString(),
                        "after_app_response_form" to analyticsParams.isAfterAppResponseForm,
                        "after_one_click_submit" to afterOneClickSubmit,
                    ),
                )
            )
        }

        return (hasParams || clinicState) && textState && hasRating
    }

    /**
     * With params, the single id and name go to the doctor fields for Doctor and to the clinic
     * fields otherwise. Without params, both targets come from the search results and isCompact is
     * false. flowSource, isAfterBooking and startFlowAnalyticsParams come from analyticsParams
     * through the with receiver.
     */
    fun buildFeedbackResponse(responseText: String?): FeedbackResponse =
        with(analyticsParams) {
            if (hasParams) {
                val inDoctor = isDoctor
                FeedbackResponse(
                    clinicId = if (inDoctor.not()) params?.id else null,
                    clinicName = if (inDoctor.not()) paramsName else null,
                    doctorId = if (inDoctor) params?.id else null,
                    doctorName = if (inDoctor) paramsName else null,
                    text = responseText,
                    rating = rating,
                    serviceId = getNameId(),
                    feedbackFlowSource = flowSource,
                    isCompact = true,
                    appointmentId = userId,
                    isAfterBooking = isAfterBooking,
                    startFlowAnalyticsParams = startFlowAnalyticsParams,
                )
            } else {
                FeedbackResponse(
                    clinicId = clinicSearchResult?.params?.id,
                    clinicName = clinicSearchResult?.title,
                    doctorId = doctorSearchResult?.params?.id,
                    doctorName = doctorSearchResult?.title,
                    text = responseText,
                    rating = rating,
                    serviceId = getNameId(),
                    feedbackFlowSource = flowSource,
                    isCompact = false,
                    appointmentId = userId,
                    isAfterBooking = isAfterBooking,
                    startFlowAnalyticsParams = startFlowAnalyticsParams,
                )
            }
        }

    /**
     * Clinic params give their id and Doctor params give null. Without params, the picked clinic
     * search result supplies the id.
     */
    fun getClinicId(): Int? {
        val code: Int? = when (params) {
            is NewFeedbackParams.Clinic -> params.id
            null -> clinicSearchResult?.params?.id
            is NewFeedbackParams.Doctor -> null
        }
        return code
    }

    /**
     * Mirrors getClinicId, using Doctor params or the picked doctor search result.
     */
    fun getDoctorId(): Int? {
        val code: Int? = when (params) {
            is NewFeedbackParams.Doctor -> params.id
            null -> doctorSearchResult?.params?.id
            is NewFeedbackParams.Clinic -> null
        }
        return code
    }

    /**
     * Blank text becomes null only when text is optional, so "  " with userId set gives null. When
     * text is required, the raw text is returned unchanged.
     */
    fun getResponseText(): String? {
        val responseText = responseState.text.value
        return if (isTextOptional && responseText.isBlank()) {
            null
        } else {
            responseText
        }
    }

    /**
     * && binds tighter than ||, so the id is dropped when it is null, or when it is 0 with a blank
     * name. An id of 0 with name "x" still returns 0.
     */
    fun getNameId(): Int? = nameLiveData.value
        ?.takeUnless { it.id == null || it.id == 0 && it.name.isBlank() }
        ?.id

    /**
     * True only when editing: responseId is above 0 and userId is present.
     */
    fun hasExistingResponse(): Boolean {
        return responseId != null && responseId > 0 && isTextOptional
    }

    /**
     * Becomes true once any send result has been posted and stays true afterwards.
     */
    internal fun hasSentResult(): Boolean {
        return sentResultLiveData.value != null
    }

    /**
     * Cancelling first keeps results of an older selection from being handled after a newer search
     * starts.
     */
    internal fun searchExistingFeedback(clinicId: Int?, doctorId: Int?) {
        searchJob?.cancel()

        val useCaseParam = SearchUserResponseUseCaseParam(clinicId, doctorId)

        searchJob =
            searchUserResponseUseCase(useCaseParam)
                .onStart(CreateNewFeedbackViewModelSearchExistingFeedbackClosure(this))
                .onEach(CreateNewFeedbackViewModelSearchExistingFeedbackClosure2(this))
                .launchIn(viewModelScope)
    }

    /**
     * Event names for validation failures: compact when params are present, big otherwise.
     */
    companion object {
        const val RESPONSE_EVENT_COMPACT = "response_form_compact"
        const val RESPONSE_EVENT = "response_form_big"
    }
}
