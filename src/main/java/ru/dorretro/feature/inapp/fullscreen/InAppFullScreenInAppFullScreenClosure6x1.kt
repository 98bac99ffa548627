/*
 * Handles a tap on one of the in-app's popular-service links. It logs a seasonal_services_inapp
 * selection_click event that describes the link and the in-app. It then sends a
 * ServiceSearchResult UI event that carries the link's action and parameters wrapped in a
 * ParsedLink.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.analytics.models.events.SubscriptionPopupAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.popular.model.PopularLink

internal class InAppFullScreenInAppFullScreenClosure6x1(private val viewModel: FullScreenInAppViewModel) :
    Function2<Int, PopularLink, Unit> {

    override fun invoke(position: Int, link: PopularLink) {
        with(viewModel) {
            val uiModel = analyticsLogger.inAppUiModel

            val popupName = uiModel.name
            val serviceName = link.name
            // Neither the id nor the position is logged raw: the id goes through positiveOrNull
            // and the position through incrementOrNull before entering the parameter map.
            val serviceId = link.resolveServiceId()

            analyticsLogger.analytics.logEvent(
                SubscriptionPopupAnalytics(
                    name = "seasonal_services_inapp",
                    parameters = mapOf(
                        "eventaction" to "selection_click",
                        "inapp_name" to uiModel.analyticsBannerName,
                        "selection_name" to serviceName,
                        "selection_id" to serviceId.positiveOrNull(),
                        "selection_position" to position.incrementOrNull(),
                        "bonus_rub" to uiModel.points,
                        "popup_type" to popupName.value
                    )
                )
            )

            // The search event is sent after the analytics call, whatever values were logged.
            sendEvent(
                FullScreenInAppUiEvent.ServiceSearchResult(
                    link = ParsedLink(link.action, link.parameters)
                )
            )
        }
    }
}
