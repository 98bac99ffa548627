/*
 * Opens the details screen of one appointment named by the parsed link, tagged with the
 * all-bookings source and without scrolling to the informer.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType

class AppointmentDetailRoute(
    private val context: Context,
    private val parsedLink: ParsedLink,
) : IntentRoute {
    override val intent: Intent get() {
        // bookingId is null when the link has no parameters or no receptionId, and that null is
        // passed on unchanged.
        return AppointmentDetailsActivity.createIntent(
            context = context,
            bookingId = parsedLink.parameters?.receptionId,
            startSource = AnalyticsRepeatBookingSource.ALL_BOOKINGS,
            isScrollToInformer = false,
        )
    }

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
