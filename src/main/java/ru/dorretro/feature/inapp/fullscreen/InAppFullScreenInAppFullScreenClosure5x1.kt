package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.dorretro.core.ui.inapp.InAppNavigationParams

/**
 * Invoked with the dialled phone number. An analytics event is sent only for appointment
 * navigation params, and the call is placed in every case.
 */
internal class InAppFullScreenInAppFullScreenClosure5x1(private val viewModel: FullScreenInAppViewModel) :
    Function1<String, Unit> {

    override fun invoke(phone: String) {
        with(viewModel) {
            val uiModel = analyticsLogger.inAppUiModel

            val popupName = uiModel.name
            val navigationParams = analyticsLogger.navigationParams

            // Phone clicks are only tracked for appointment flows
            val analytics = when (navigationParams) {
                is InAppNavigationParams.Default -> null
                is InAppNavigationParams.Listing -> null
                is InAppNavigationParams.WebView -> null
                is InAppNavigationParams.Appointment.Doctor -> SubscriptionPopupAnalytics.createPopupPhoneClick(
                    name = popupName,
                    type = uiModel.type,
                    inappName = uiModel.analyticsBannerName,
                    flowType = navigationParams.analyticsKind,
                    clinicId = navigationParams.workplace?.clinic?.clinicId,
                    doctorId = navigationParams.doctorId
                )
                is InAppNavigationParams.Appointment.Clinic -> SubscriptionPopupAnalytics.createPopupPhoneClick(
                    name = popupName,
                    type = uiModel.type,
                    inappName = uiModel.analyticsBannerName,
                    flowType = navigationParams.analyticsKind,
                    clinicId = navigationParams.clinic?.clinicId,
                    doctorId = null
                )
            }
            // Default, Listing and WebView produce no event, so the tracker is skipped for them.
            if (analytics != null) {
                analyticsLogger.tracker.track(analytics)
            }
            // The call is placed even when nothing was tracked. A null fallbackUrl means no
            // alternative link is supplied.
            appointmentCaller.call(phoneNumber = phone, fallbackUrl = null)
        }
    }
}
