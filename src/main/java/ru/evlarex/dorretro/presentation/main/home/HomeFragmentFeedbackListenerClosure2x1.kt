/*
 * Reacts to the home screen's feedback block: rating changes, dismissing an offer, rating an offer
 * and opening an offer card. The handlers read the current sections and section data from the home
 * view model to build main-screen analytics payloads. The offer handlers open the feedback flow
 * activity for a doctor or, failing that, a clinic. Dismissal is delegated to the main activity's
 * view model, with the home view model's removeResponseOfferItem as the callback. Rating an offer
 * also restarts the view model's reset-rating timer before logging.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.AnalyticsHomeSectionType
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.events.ResponseCardType
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowActivity
import ru.evlarex.dorretro.presentation.main.home.model.Feedback
import ru.evlarex.dorretro.presentation.main.home.views.LeaveFeedbackListener

class HomeFragmentFeedbackListenerClosure2x1(private val fragment: HomeFragment) : LeaveFeedbackListener {
    override fun onRatingChanged(score: Int, isClick: Boolean) {
        with(fragment.homeViewModel) {
            // The card type is only reported while there are pending offers
            val cardType = sectionsData.value?.feedback?.responseOffer
                .orEmpty()
                .takeIf(List<*>::isNotEmpty)
                ?.let { ResponseCardType.RANDOM }
                ?.value

            // For a click, the element position is the size of the first Feedback section, or null
            // if there is none. Otherwise it is 0.
            val clickPosition = if (isClick) {
                sections.value.firstOrNull { it is Feedback }?.size
            } else {
                0
            }

            val sections = sections.value
            // With no Feedback section, elements_counter is null and indexOf gives -1 for
            // block_position.
            val feedbacks = sections.firstOrNull { it is Feedback }
            val elementsCounter = feedbacks?.size
            val blockPosition = sections.indexOf(feedbacks)
            val screen = MainScreenAnalytics.screenName(isNonResidentialUser())
            val payload = mapOf(
                "eventaction" to "click",
                "eventlabel" to AnalyticsHomeSectionType.RESPONSE_FLOW.value,
                "after_booking" to false,
                "card_type" to cardType,
                "elements_counter" to elementsCounter,
                "block_position" to blockPosition.incrementOrNull(),
                "element_position" to clickPosition.incrementOrNull()
            )
            val analytic = MainScreenAnalytics(screen, payload)
            analytics.logEvent(analytic)
            // The fragment's listener is told whether the change came from a click, after the
            // event has been logged.
            fragment.homeFragmentListener.onBooleanAction(isClick)
        }
    }

    override fun onDismissFeedbackClicked(responseOffer: ResponseOffer) {
        with(fragment.homeViewModel) {
            // The not-happened event is logged only for offers with an id, but the dismissal below
            // runs either way.
            if (responseOffer.id != null) {
                val event = ResponseFormAnalytics.createNotHappenButtonEvent(
                    clinicId = responseOffer.clinicId,
                    doctorId = responseOffer.doctorId,
                    startFlow = StartFlow.MAIN_PAGE
                )
                analytics.logEvent(event)
            }
            // The main activity view model receives the offer and a reference to
            // removeResponseOfferItem, so removing the card from the home list is left to that
            // call.
            fragment.mainActivityViewModel.onDismissFeedbackClicked(
                responseOffer,
                fragment.homeViewModel::removeResponseOfferItem
            )
        }
    }

    override fun onOfferAction(responseOffer: ResponseOffer, score: Int, position: Int) {
        val cardType = when (responseOffer.isDoctor) {
            true -> ResponseCardType.DOCTOR
            false -> ResponseCardType.CLINIC
        }

        // The start-flow params are built once here and shared by the rate event and the feedback
        // intent.
        val builder = StartFlowAnalyticsParams.Builder()
        builder.startFlow = StartFlow.MAIN_PAGE
        builder.isAfterBooking = true
        val startFlowParams = builder.build()

        with(fragment.homeViewModel) {
            // The timer already held in resetRatingTimer is cancelled before it is replaced, so it
            // does not keep running next to the new one made for this offer's id.
            resetRatingTimer?.cancel()
            resetRatingTimer = HomeViewModelStartResetRatingTimerClosure(this, responseOffer.id)
            resetRatingTimer?.start()

            val sections = sections.value
            val feedbacks = sections.firstOrNull { it is Feedback }
            val elementsCounter = feedbacks?.size
            val blockPosition = sections.indexOf(feedbacks)
            val screen = MainScreenAnalytics.screenName(isNonResidentialUser())
            val payload = mapOf(
                "eventaction" to "click",
                "eventlabel" to AnalyticsHomeSectionType.RESPONSE_FLOW.value,
                "after_booking" to true,
                "card_position" to position.incrementOrNull(),
                "card_type" to cardType.value,
                "elements_counter" to elementsCounter,
                "block_position" to blockPosition.incrementOrNull(),
                "element_position" to position.incrementOrNull()
            )
            val payloadAnalytic = MainScreenAnalytics(screen, payload)

            // Two events are logged for each rating: the main-screen click, and the rate event
            // carrying the score and the start-flow params.
            analytics.logEvent(payloadAnalytic)
            analytics.logEvent(
                ResponseFormAnalytics.createRateEvent(
                    clinicId = responseOffer.clinicId,
                    doctorId = responseOffer.doctorId,
                    value = score,
                    params = startFlowParams
                )
            )
            // A doctor id takes precedence over a clinic id. With neither, no activity starts,
            // although both events have already been logged.
            if (responseOffer.doctorId != null) {
                val intent = NewFeedbackFlowActivity.createDoctorIntent(
                    context = fragment.requireContext(),
                    doctorId = responseOffer.doctorId,
                    feedbackFlowSource = FeedbackFlowSource.PROFILE,
                    appointmentId = responseOffer.id,
                    afterBooking = true,
                    rating = score,
                    service = responseOffer.service,
                    startFlowAnalyticsParams = startFlowParams
                )
                fragment.requireContext().startActivity(intent)
            } else if (responseOffer.clinicId != null) {
                val intent = NewFeedbackFlowActivity.createClinicIntent(
                    context = fragment.requireContext(),
                    clinicId = responseOffer.clinicId,
                    feedbackFlowSource = FeedbackFlowSource.PROFILE,
                    appointmentId = responseOffer.id,
                    afterBooking = true,
                    rating = score,
                    service = responseOffer.service,
                    startFlowAnalyticsParams = startFlowParams
                )
                fragment.requireContext().startActivity(intent)
            }
        }
    }

    /**
     * An offer card opened without a rating: the feedback flow for its doctor (or else its clinic)
     * starts with no score chosen.
     */
    override fun onOfferSelected(offer: ResponseOffer) {
        val startFlowParams = StartFlowAnalyticsParams.Builder().apply {
            startFlow = StartFlow.MAIN_PAGE
            isAfterBooking = true
        }.build()
        val context = fragment.requireContext()
        // Unlike onOfferAction, this passes no rating and logs nothing. An offer with neither id
        // returns before startActivity.
        val intent = when {
            offer.doctorId != null -> NewFeedbackFlowActivity.createDoctorIntent(
                context = context,
                doctorId = offer.doctorId,
                feedbackFlowSource = FeedbackFlowSource.PROFILE,
                appointmentId = offer.id,
                afterBooking = true,
                service = offer.service,
                startFlowAnalyticsParams = startFlowParams,
            )
            offer.clinicId != null -> NewFeedbackFlowActivity.createClinicIntent(
                context = context,
                clinicId = offer.clinicId,
                feedbackFlowSource = FeedbackFlowSource.PROFILE,
                appointmentId = offer.id,
                afterBooking = true,
                service = offer.service,
                startFlowAnalyticsParams = startFlowParams,
            )
            else -> return
        }
        context.startActivity(intent)
    }
}
