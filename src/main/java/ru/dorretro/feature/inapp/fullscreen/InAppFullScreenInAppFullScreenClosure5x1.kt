/*
 * Handles a tap on a phone number in the full-screen in-app. It first logs a popup phone-click
 * event, but only when the in-app was opened from a doctor or clinic appointment. Then it asks
 * appointmentCaller to place the call. The event's inputs and the navigation params both come from
 * the view model's analyticsLogger.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.dorretro.core.ui.inapp.InAppNavigationParams

internal class InAppFullScreenInAppFullScreenClosure5x1(private val viewModel: FullScreenInAppViewModel) :
    Function1<String, Unit> {

    override fun invoke(phone: String) {
        with(viewModel) {
            // uiModel supplies the popup name, the in-app type and the analytics banner name for
            // the event.
            val uiModel = analyticsLogger.inAppUiModel

            val popupName = uiModel.name
            // The when over navigationParams names every subtype, so it stays exhaustive. The
            // doctor branch reads the clinic id through the optional workplace, and the clinic
            // branch sends a null doctor id.
            val navigationParams = analyticsLogger.navigationParams

            // Phone clicks are only tracked for appointment flows
            val analytics = when (navigationParams) {
                is InAppNavigationParams.Default -> null
                is InAppNavigationParams.Listing -> null
                is InAppNavigationParams.WebView -> null
                is InAppNavigationParams.Appointment.Doctor -> SubscriptionPopupAnalytics.createPopupPhoneClick(
                    name = popupName,
                    inAppType = uiModel.type,
                    analyticName = uiModel.analyticsBannerName,
                    pageType = navigationParams.analyticsPageType,
                    clinicId = navigationParams.workplace?.clinic?.clinicId,
                    doctorId = navigationParams.doctorId
                )
                is InAppNavigationParams.Appointment.Clinic -> SubscriptionPopupAnalytics.createPopupPhoneClick(
                    name = popupName,
                    inAppType = uiModel.type,
                    analyticName = uiModel.analyticsBannerName,
                    pageType = navigationParams.analyticsPageType,
                    clinicId = navigationParams.clinic?.clinicId,
                    doctorId = null
                )
            }
            // analytics is null for Default, Listing and WebView, so nothing is logged for them.
            if (analytics != null) {
                analyticsLogger.analytics.logEvent(analytics)
            }
            // The call is placed even when nothing was tracked; it is attributed to the card the
            // in-app was opened from.
            appointmentCaller.makeCall(
                phoneNumber = phone,
                screenType = if (navigationParams is InAppNavigationParams.Appointment.Clinic) ActiveScreenType.CLINIC_CARD else ActiveScreenType.DOCTOR_CARD
            )
        }
    }
}
