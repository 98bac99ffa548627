/*
 * Handles the secondary button by picking one of three branches from the banner's name and
 * template. It logs analytics where the branch has them and emits the matching SecondaryButton
 * event to the view model. Branches are tried in order, so a model matching several takes the
 * first, and one matching none emits nothing.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.inapp.InAppResultType

internal class InAppFullScreenInAppFullScreenClosure4x1(private val viewModel: FullScreenInAppViewModel) : () -> Unit {
    override fun invoke() {
        val logger = viewModel.analyticsLogger
        val model = viewModel.inAppModel
        // Since && binds tighter than ||, REPEAT_APPOINTMENT counts only with a MAKE_APPOINTMENT
        // action and a non-null appointment. ABANDONED_APPOINTMENT and SITUATIONAL_SERVICES count
        // on the name alone. A REPEAT_APPOINTMENT with a null appointment falls through to the
        // later branches.
        val isAppointmentOrSituational =
            model.name == BannerName.REPEAT_APPOINTMENT
              && model.buttonAction == InAppButtonAction.MAKE_APPOINTMENT
              && model.appointment != null
              || model.name == BannerName.ABANDONED_APPOINTMENT
              || model.name == BannerName.SITUATIONAL_SERVICES
        when {
            isAppointmentOrSituational -> {
                // Only SITUATIONAL_SERVICES logs a "not_now" event here, read from the logger's
                // model. Other names in this branch close silently with BUTTON_NOT_NOW.
                val analytics = when (logger.inAppUiModel.name) {
                    BannerName.SITUATIONAL_SERVICES -> SubscriptionPopupAnalytics(
                        name = "seasonal_services_inapp",
                        parameters = mapOf(
                            "eventaction" to "not_now",
                            "inapp_name" to logger.inAppUiModel.analyticsBannerName,
                            "bonus_rub" to logger.inAppUiModel.points,
                            "popup_type" to logger.inAppUiModel.name.value
                        )
                    )

                    else -> null
                }
                analytics?.let(logger.analytics::logEvent)
                viewModel.emit(FullScreenInAppUiEvent.SecondaryButton.Close(InAppResultType.BUTTON_NOT_NOW))
            }

            // Logs a secondary click and hands the view model's startFlow to the event, which the
            // UI handler passes to openStartFlow.
            model.name == BannerName.EXTENDED_OPTION -> {
                logger.logSecondaryClick()
                viewModel.emit(FullScreenInAppUiEvent.SecondaryButton.ExtendedSubscriptionLanding(viewModel.startFlow))
            }

            // Logs a "remain_tariff" event labelled with the page type from the navigation params,
            // then closes with BUTTON_NOT_NOW.
            model.templateType == InAppTemplateType.NO_SURCHARGE -> {
                val analytics = SubscriptionPopupAnalytics(
                    name = SubscriptionPopupAnalytics.resolvePopupName(
                        name = logger.inAppUiModel.name,
                        inAppType = logger.inAppUiModel.type
                    ),
                    parameters = mapOf(
                        "eventaction" to "remain_tariff",
                        "eventlabel" to logger.navigationParams.analyticsPageType.value,
                        "banner_name" to logger.inAppUiModel.analyticsBannerName,
                        "popup_type" to logger.inAppUiModel.name.value
                    )
                )
                logger.analytics.logEvent(analytics)
                viewModel.emit(FullScreenInAppUiEvent.SecondaryButton.Close(InAppResultType.BUTTON_NOT_NOW))
            }
        }
    }
}
