/*
 * Handles clicks on the new-feedback form, and the integer type chosen at construction decides the
 * action. Type 0 submits the form: if the view model already holds a sent result, that response is
 * edited through editUserFeedbackUseCase; otherwise a new response is built and sent through
 * sendResponseUseCase. In both cases the flow is launched in viewModelScope with start, each and
 * completion closures. Types 1 and 2 open clinic or doctor search, 3 clears the chosen search
 * result, and any other value removes the service and may log an analytics event.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.userfeedback.model.EditFeedbackPayload

/**
 * One class serves several views. Any type outside 0 to 3 falls to the service-removal branch, so
 * a wrong number silently clears the service.
 */
class CreateNewFeedbackClickListener(
    private val fragment: CreateNewFeedbackFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                // Picks the path: with an earlier sent result the response is edited, without one
                // a new response is sent.
                val hasResult = viewModel.hasSentResult()
                // Both paths share this one flag, so an edit and a new send cannot run at the same
                // time either.
                val isSending = viewModel.isSending

                if (hasResult) {
                    val feedback = viewModel.sentResultLiveData.value?.content

                    // compareAndSet(false, true) lets only one send run at a time, so repeated
                    // taps while a request is in flight are ignored. validateForm runs first, so
                    // an invalid form never sets the flag. If feedback is null, the flag is not
                    // set either.
                    if (viewModel.validateForm() && feedback != null && isSending.compareAndSet(false, true)) {
                        val text = viewModel.getResponseText()
                        val rating = viewModel.rating
                        // Reads getResponseText again: this value goes into the payload, while
                        // text from the line above goes to the onEach closure.
                        val optionalComment = viewModel.getResponseText()
                        val serviceId = viewModel.getNameId()
                        val clinicId = viewModel.getClinicId()
                        val doctorId = viewModel.getDoctorId()
                        val startFlowParams = viewModel.analyticsParams.startFlowAnalyticsParams
                        // Stays null when the view model has no start-flow params.
                        val startFlow = startFlowParams?.startFlow
                        val isOptional = viewModel.isTextOptional
                        val payload = EditFeedbackPayload(
                            feedback.responseId,
                            rating,
                            optionalComment,
                            serviceId,
                            clinicId,
                            doctorId,
                            startFlow,
                            isOptional
                        )

                        // launchIn returns at once. The request runs in viewModelScope, so it is
                        // cancelled with the view model and not when the fragment's view goes
                        // away.
                        viewModel.editUserFeedbackUseCase(payload)
                            .onStart(CreateNewFeedbackViewModelEditResponseClosure(viewModel))
                            .onEach(CreateNewFeedbackViewModelEditResponseClosure2(viewModel, feedback, text))
                            .onCompletion(CreateNewFeedbackViewModelEditResponseClosure3(viewModel))
                            .launchIn(viewModel.viewModelScope)
                    }
                } else if (viewModel.validateForm() && isSending.compareAndSet(false, true)) {
                    val text = viewModel.getResponseText()
                    // The same response object goes to the use case and to the onEach closure.
                    val response = viewModel.buildFeedbackResponse(text)

                    viewModel.sendResponseUseCase(response)
                        .onStart(CreateNewFeedbackViewModelSendNewResponseClosure(viewModel))
                        .onEach(CreateNewFeedbackViewModelSendNewResponseClosure2(viewModel, response, text))
                        .onCompletion(CreateNewFeedbackViewModelSendNewResponseClosure3(viewModel))
                        .launchIn(viewModel.viewModelScope)
                }
            }
            1 -> {
                // With no clinic chosen, orEmpty opens the search with an empty query.
                fragment.navigationCallback.openSearchResults(fragment.viewModel.clinicSearchResult?.title.orEmpty(), SearchSectionType.CLINIC)
            }
            2 -> {
                fragment.navigationCallback.openSearchResults(fragment.viewModel.doctorSearchResult?.title.orEmpty(), SearchSectionType.DOCTOR)
            }
            3 -> {
                // Passing null drops the current selection instead of choosing a new one.
                fragment.viewModel.onSearchResultSelected(null)
            }
            else -> {
                val viewModel = fragment.viewModel
                // The service is cleared before the hasParams check, so it is removed even when no
                // event is logged.
                viewModel.nameLiveData.value = null

                if (viewModel.hasParams) {
                    val clinicId = viewModel.getClinicId()
                    val doctorId = viewModel.getDoctorId()
                    val analyticsParams = viewModel.analyticsParams
                    val startFlowParams = analyticsParams.startFlowAnalyticsParams
                    // True only when a result was sent and an existing response is present.
                    val afterOneClickSubmit = viewModel.hasSentResult() && viewModel.hasExistingResponse()
                    // Map values may be null. eventlabel and clinic_id both carry the clinic id.
                    val analytics = ResponseFormAnalytics(
                        "response_form_compact",
                        mapOf(
                            "eventaction" to "service_delete",
                            "eventlabel" to clinicId.positiveOrNull(),
                            "doctor_id" to doctorId.positiveOrNull(),
                            "clinic_id" to clinicId.positiveOrNull(),
                            "start_flow" to startFlowParams?.startFlow?.value,
                            "after_booking" to startFlowParams?.isAfterBooking,
                            "after_app_response_form" to analyticsParams.isAfterAppResponseForm,
                            "after_one_click_submit" to afterOneClickSubmit
                        )
                    )
                    viewModel.analyticsLogger.logEvent(analytics)
                }
            }
        }
    }
}
