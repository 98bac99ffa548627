/*
 * Wraps a GetCertificateViewModel as a suspend function so the purchase flow's onEach can hand it
 * a result; it writes directly into the view model's internal fields.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.UserProfileCertificateAnalytics
import ru.evlarex.domain.points.model.BuyCertificateResult

/**
 * Handles a certificate purchase result: stops loading, then logs analytics and
 * publishes the returned points, or publishes the error.
 */
internal class GetCertificateViewModelBuyCertificateClosure(
    private val viewModel: GetCertificateViewModel
) : suspend (Result<BuyCertificateResult>) -> Unit {

    override suspend fun invoke(result: Result<BuyCertificateResult>) {
        // Cleared before branching, so loading ends on both success and failure.
        viewModel._isLoading.value = false
        result
            .onSuccess {
                val analyticsEvent = UserProfileCertificateAnalytics.submitEvent(
                    viewModel.args.certificate.companyName,
                    StartFlow.USER_PROFILE
                )
                // Analytics is logged before the points event is published.
                viewModel.analyticsLogger.logEvent(analyticsEvent)
                // Wraps the user's points from the purchase result in an Event for the observers
                // of buyResults.
                viewModel._buyResultEvents.value = Event(it.userPoints)
            }
            .onFailure { postErrorEvent(it, viewModel._errors) }
    }
}
