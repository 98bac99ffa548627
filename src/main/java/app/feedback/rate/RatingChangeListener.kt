/*
 * Reacts to a star rating change by logging an analytics event and then opening a feedback flow
 * pre-filled with the chosen rating. kind picks the host: 0 treats it as the rate bottom sheet and
 * branches on its rateInput, appointment or conversation, while any other value treats it as the
 * clinic responses fragment. The event is logged before the launch, so it is recorded whatever the
 * flow later returns.
 */
package app.feedback.rate

import androidx.fragment.app.Fragment
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.ResponseAfterChatAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseAppVisitFormAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.telemed.model.toRoleKey
import ru.evlarex.dorretro.presentation.clinic.responses.ClinicResponsesFragment
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowParams
import ru.evlarex.dorretro.presentation.main.appointments.rate.RateBottomSheet
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.core.ui.view.RatingStarView
import ru.dorretro.feature.feedback.edit.EditFeedbackContractParams

/**
 * host is cast by kind without a check, so a mismatched pair throws ClassCastException on the
 * first rating change.
 */
class RatingChangeListener(val kind: Int, val host: Fragment) : RatingStarView.RatingStarListener {
    override fun onRatingChanged(rating: Int) {
    val self = host
    when (kind) {
            0 -> {
        val sheet = self as RateBottomSheet
        val model = sheet.viewModel
        // This when has no else branch, so rateInput must be Appointment or Conversation. Rating 4
        // on a doctor appointment gives eventaction rate, eventlabel doctor and value 4.
        val event = when (val input = model.rateInput) {
            is RateInput.Appointment -> {
                val offer = input.responseOffer
                val params = mapOf(
                    "eventaction" to "rate",
                    "eventlabel" to if (offer.isDoctor) {
                        "doctor"
                    } else {
                        "clinic"
                    },
                    "doctor_id" to offer.doctorId.positiveOrNull(),
                    "clinic_id" to offer.clinicId.positiveOrNull(),
                    "booking_id" to offer.id.positiveOrNull(),
                    "value" to rating,
                )
                ResponseAppVisitFormAnalytics(
                    AnalyticsSystemType.entries,
                    params,
                )
            }
            is RateInput.Conversation -> {
                val offer = input.responseOffer
                val responseId = offer.responseId
                val operator = offer.operator
                val specialityName = operator.speciality?.name
                val role = operator.role
                // doctor_id is sent only for a doctor operator; for any other role it is null.
                val doctorId = operator.id.takeIf { role == ConversationRole.DOCTOR }
                val params = mapOf(
                    "eventlabel" to rating,
                    "eventaction" to "rate",
                    "chat_id" to responseId,
                    "speciality_name" to specialityName,
                    "chat_type" to role.toRoleKey(),
                    "doctor_id" to doctorId,
                )
                ResponseAfterChatAnalytics(params = params)
            }
        }
        model.analyticsLogger.logEvent(event)
        // A second when on rateInput picks the flow: appointments open new feedback, and
        // conversations open telemed feedback, each carrying the rating.
        val input2 = sheet.viewModel.rateInput
        when (input2) {
            is RateInput.Appointment -> {
                val offer = input2.responseOffer
                // isDoctor chooses doctor or clinic params; both mark the feedback as after
                // booking, with start flow MAIN_PAGE, source MAIN_SCREEN and needDropDoctor true.
                val feedbackParams = if (offer.isDoctor) {
                    NewFeedbackFlowParams.Doctor(
                        context = sheet.requireContext(),
                        responseId = offer.id,
                        doctorId = offer.doctorId,
                        isAfterBooking = true,
                        needDropDoctor = true,
                        source = FeedbackFlowSource.MAIN_SCREEN,
                        startFlowAnalyticsParams = run {
                            // build is called last, after the start flow and the after-booking
                            // flag are set on the builder.
                            val mutableParams = StartFlowAnalyticsParams.Builder()
                            mutableParams.setStartFlow(StartFlow.MAIN_PAGE)
                            mutableParams.isAfterBooking = true
                            mutableParams.build()
                        },
                        serviceName = offer.service,
                        ratingValue = rating,
                    )
                } else {
                    NewFeedbackFlowParams.Clinic(
                        context = sheet.requireContext(),
                        responseId = offer.id,
                        clinicId = offer.clinicId,
                        isAfterBooking = true,
                        needDropDoctor = true,
                        startFlowAnalyticsParams = run {
                            val mutableParams = StartFlowAnalyticsParams.Builder()
                            mutableParams.setStartFlow(StartFlow.MAIN_PAGE)
                            mutableParams.isAfterBooking = true
                            mutableParams.build()
                        },
                        source = FeedbackFlowSource.MAIN_SCREEN,
                        serviceName = offer.service,
                        ratingValue = rating,
                    )
                }
                sheet.newFeedbackLauncher.launch(feedbackParams)
            }
            is RateInput.Conversation -> {
                val offer = input2.responseOffer
                val responseId = offer.responseId
                val role = offer.operator.role
                // Rating 5 in a doctor chat opens telemed feedback with feedbackRating 5 and
                // doctorRole DOCTOR.
                val input3 = TelemedInput.Feedback(
                    responseId = responseId,
                    doctorRole = role,
                    feedbackRating = rating
                )
                sheet.telemedLauncher.launch(input3)
            }
        }
    }
            else -> {
        val fragment = self as ClinicResponsesFragment
        val model = fragment.responsesViewModel
        // The clinic screen logs a rate-click event with false, the rating and the clinic id from
        // the responses view model.
        val event = ResponseFormAnalytics.createRateClickEvent(
            false,
            rating,
            clinicId = model.clinicId,
        )
        model.analyticsLogger.logEvent(event)
        // A non-null serviceCount on the clinic view model opens edit feedback with that value
        // passed as clinicId; otherwise a new clinic feedback starts.
        if (fragment.clinicViewModel.value.serviceCount != null) {
            fragment.editFeedbackLauncher.launch(
                EditFeedbackContractParams(
                    clinicId = fragment.clinicViewModel.value.serviceCount!!,
                    null,
                    startFlow = StartFlow.CLINIC_CARD
                )
            )
        } else {
            // This clinic feedback has no response id or service name and uses source DETAILS and
            // start flow CLINIC_CARD, without the after-booking flag set on the bottom sheet path.
            fragment.newFeedbackLauncher.launch(
                NewFeedbackFlowParams.Clinic(
                    context = fragment.requireContext(),
                    clinicId = fragment.clinicId.value,
                    source = FeedbackFlowSource.DETAILS,
                    startFlowAnalyticsParams = run {
                        val mutableParams1 = StartFlowAnalyticsParams.Builder()
                        mutableParams1.setStartFlow(StartFlow.CLINIC_CARD)
                        mutableParams1.build()
                    },
                    ratingValue = rating, responseId = null, serviceName = null
                )
            )
        }
    }
        }
    }
}
