/*
 * Loads what the new-feedback screen needs when the view model is created. Points, doctor or
 * clinic params, an optional after-rating in-app banner and a referral suggestion are combined
 * into one flow launched in viewModelScope; its transform, completion and error handlers are
 * closure objects that receive this view model. The init block also logs a form-open analytics
 * event and, when push data is given, reports the push status. The LiveData fields and mutable
 * properties are the shared state that those closures and the screen read and write.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.banners.GetAfterRatingInAppUseCase
import ru.evlarex.domain.clinics.GetClinicUseCase
import ru.evlarex.domain.clinics.GetFullClinicInfoParams
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.doctors.GetDoctorUseCase
import ru.evlarex.domain.doctors.model.FullDoctorInfoParams
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

class NewFeedbackViewModel(
    activity: Activity,
    data: SendPushStatusData?,
    pushStatusSender: PushStatusSender,
    state: SavedStateHandle,
    analyticsParams: StartFlowAnalyticsParams,
    afterBooking: Boolean,
    flowSource: FeedbackFlowSource,
    internal val afterRatingId: Int?,
    internal val ratingValue: Int?,
    internal val showAfterRatingBanner: Boolean,
    doctorId: Int?,
    clinicId: Int?,
    internal val idWithName: IdWithName?,
    private val getPointsUseCase: GetPointsUseCase,
    private val getClinicUseCase: GetClinicUseCase,
    private val getDoctorUseCase: GetDoctorUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    private val getReferralSuggestUseCase: GetReferralSuggestUseCase,
    internal val setReferralSuggestShownUseCase: SetReferralSuggestShownUseCase,
    private val getAfterRatingInAppUseCase: GetAfterRatingInAppUseCase,
) : ViewModel() {

    /**
     * Constructor values are kept as internal properties so other classes in the module, such as
     * the closures handed this, can read them.
     */
    internal val analyticsParams: StartFlowAnalyticsParams = analyticsParams
    internal val afterBooking: Boolean = afterBooking
    internal val flowSource: FeedbackFlowSource = flowSource
    internal val doctorId: Int? = doctorId
    internal val clinicId: Int? = clinicId

    val paramsLiveData: MutableLiveData<SearchResult?> = MutableLiveData()
    val bannerLiveData: MutableLiveData<Event<CreateNewFeedbackParams>> = MutableLiveData()
    val referralLiveData: MutableLiveData<Event<Int>> = MutableLiveData()
    /**
     * Starts as true, so loading is the initial state before the combined flow has emitted
     * anything.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    var latestPoints: Points? = null
        internal set

    var inAppUiModel: InAppUiModel? = null
    var isInAppShown: Boolean = false

    init {
        val pointsFlow = getPointsUseCase(Unit)
            .takeMappedFlow()

        // The doctor id wins when both ids are set; the clinic is loaded only when doctorId is
        // null.
        val paramsFlow = if (doctorId != null) {
            getDoctorUseCase(FullDoctorInfoParams(doctorId))
                .mapResultOrThrow()
                .map { doctor ->
                    NewFeedbackParams.Doctor(
                        id = doctor.id.orNegativeOne(),
                        name = doctor.name.orEmpty(),
                        gender = doctor.gender,
                        picture = doctor.picture,
                    )
                }
        } else if (clinicId != null) {
            NewFeedbackViewModelGetNewFeedbackParamsFlowInlinedMapClosure2(
                getClinicUseCase(GetFullClinicInfoParams(clinicId, null))
                    .mapResultOrThrow()
            )
        } else {
            // A single null emission keeps combine from waiting forever, since combine emits only
            // after every source has emitted at least once.
            flowOf(null)
        } as Flow<NewFeedbackParams?>

        // The banner is requested only when an after-rating id exists and the banner is enabled;
        // otherwise one null is emitted so combine can still proceed.
        val bannerFlow = if (afterRatingId != null && showAfterRatingBanner) {
            getAfterRatingInAppUseCase(afterRatingId)
                .mapResultOrNull()
                .map { app -> app?.toUiModel() }
        } else {
            flowOf(null)
        }

        val referralFlow = getReferralSuggestUseCase(Unit)

        // The last argument is the combine transform. Combine re-runs it with the latest value of
        // each source whenever any source emits.
        combine(
            pointsFlow,
            paramsFlow,
            bannerFlow,
            NewFeedbackViewModelGetShouldShowReferralSuggestInlinedMapClosure(referralFlow),
            NewFeedbackViewModelLoadDataClosure(this),
        )
            .onCompletion(NewFeedbackViewModelLoadDataClosure2(this))
            .catch(NewFeedbackViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)

        // Example: ratingValue 5 with afterRatingId 7 gives sendToTech true; ratingValue 0 or
        // null, or a null afterRatingId, gives false.
        val isAppPositive = ratingValue != null && ratingValue > 0
        val sendToTech = isAppPositive && afterRatingId != null
        val formType = ResponseFormAnalytics.pickFormType(clinicId, doctorId)
        // The compact-only keys below are null for the full form; after_booking falls back to the
        // analytics params value there.
        val isCompactForm = formType == "response_form_compact"
        val analytic = ResponseFormAnalytics(
            name = formType,
            parameters = mapOf(
                "eventaction" to "open",
                "eventlabel" to clinicId.positiveOrNull(),
                "flow" to "response",
                "doctor_id" to doctorId.positiveOrNull(),
                "clinic_id" to clinicId.positiveOrNull(),
                "start_flow" to analyticsParams.startFlow?.value,
                "after_booking" to (if (isCompactForm) afterBooking else analyticsParams.isAfterBooking),
                "after_app_response_form" to showAfterRatingBanner.takeIf { isCompactForm },
                "after_one_click_submit" to sendToTech.takeIf { isCompactForm },
            ),
        )
        // Logged once per view model, since init runs only at construction.
        analyticsLogger.logEvent(analytic)

        // Push status is reported only when push data was passed in, and onboarding is always
        // reported as done here.
        if (data != null) {
            pushStatusSender.sendStatusInContext(
                sendPushStatusData = data,
                savedStateHandle = state,
                activity = activity,
                isOnboardingDone = true,
            )
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled if the view model is cleared first.
     */
    fun setReferralSuggestShown() {
        viewModelScope.launch(block = NewFeedbackViewModelSetReferralSuggestShownClosure(this))
    }
}
