/*
 * Hosts the notifications screen and turns a tapped notification card into navigation. onCreate
 * sets up edge-to-edge drawing and the Compose content. It sends back clicks to the back-press
 * dispatcher and card clicks to onNotificationCardClick. That handler switches on the card's
 * action type. It then reads the action's value, section and section item to pick and start the
 * target activity. Some action types start nothing.
 */
package ru.evlarex.dorretro.presentation.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.notifications.model.NotificationActionType.CONFIRM_EMAIL
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_FEEDBACK_DETAILS_SCREEN
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_FEEDBACK_DOC_WITH_RESPONSE_OPEN
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_FEEDBACK_LIST_SCREEN
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_FEEDBACK_LIST_WITH_RESPONSE_OPEN
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_FEEDBACK_MAIN_SCREEN
import ru.evlarex.domain.notifications.model.NotificationActionType.OPEN_PROFILE_OR_VISIT_DETAILS_SCREEN
import ru.evlarex.domain.notifications.model.NotificationActionType.SHOW_APP_SETTINGS
import ru.evlarex.domain.notifications.model.NotificationSection
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowStartRoute
import timber.log.Timber

internal class NotificationsActivity : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns on drawing behind the system bars before super.onCreate and before any content is
        // set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            NpTheme(false) {
                NotificationScreen(
                    onBackClick = ::onBackClick,
                    onNotificationCardClick = ::onNotificationCardClick,
                )
            }
        }
        // Installed on the decor view after setContent, so that window insets reach the Compose
        // tree in the same way on all Android versions.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    /**
     * Sends the back arrow through the dispatcher, so registered back callbacks and the default
     * finish act as they do for a system back press.
     */
    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * In the numeric branches, value must be a decimal integer string. Otherwise toInt throws
     * NumberFormatException out of this click handler.
     */
    private fun onNotificationCardClick(action: ProfileNotificationUiModel) {
        when (action.actionData.action) {
            OPEN_FEEDBACK_MAIN_SCREEN -> {
                PatientsActivity.openMain(this)
            }

            OPEN_FEEDBACK_LIST_SCREEN -> {
                PatientsActivity.openList(this)
            }

            OPEN_FEEDBACK_DETAILS_SCREEN -> {
                // value carries the appointment id. For example, "42" opens details for id 42 with
                // ALL_BOOKINGS as the source and the last flag false.
                val infoId = action.actionData.value
                AppointmentDetailsActivity.start(this, infoId.toInt(), AnalyticsRepeatBookingSource.ALL_BOOKINGS, false)
            }

            OPEN_FEEDBACK_LIST_WITH_RESPONSE_OPEN -> {
                // value is parsed right away, so it must be numeric even when the RESPONSE branch
                // ignores it. sectionItem is parsed leniently and becomes null if it is not
                // numeric.
                val reviewId = action.actionData.value.toInt()
                val responseId = action.actionData.sectionItem.toIntOrNull()
                // RESPONSE opens the response whose id is in sectionItem. NONE opens the clinic
                // whose id is in value.
                when (action.actionData.section) {
                    NotificationSection.RESPONSE -> {
                        if (responseId != null) {
                            ResponseDetailsActivity.start(this, responseId)
                        } else {
                            // A missing or non-numeric response id is only logged at debug level,
                            // and no screen opens.
                            Timber.d(IllegalArgumentException("Clinic response id should not be null!"))
                        }
                    }

                    NotificationSection.NONE -> ClinicActivity.start(
                        context = this,
                        clinicId = reviewId,
                    )
                }
            }

            OPEN_FEEDBACK_DOC_WITH_RESPONSE_OPEN -> {
                // Parsed the same way as in the clinic case: value must be numeric, and
                // sectionItem may be absent.
                val reviewId = action.actionData.value.toInt()
                val responseId = action.actionData.sectionItem.toIntOrNull()
                // RESPONSE opens the response by its id. NONE opens the doctor whose id is in
                // value.
                when (action.actionData.section) {
                    NotificationSection.RESPONSE -> {
                        if (responseId != null) {
                            ResponseDetailsActivity.start(this, responseId)
                        } else {
                            Timber.d(IllegalArgumentException("Doctor response id should not be null!"))
                        }
                    }

                    NotificationSection.NONE -> DoctorActivity.start(
                        context = this,
                        doctorId = reviewId,
                    )
                }
            }

            // This action starts no activity from this screen.
            SHOW_APP_SETTINGS -> {
                Unit
            }

            OPEN_PROFILE_OR_VISIT_DETAILS_SCREEN -> {
                // value is passed to the deep-link activity as it is, without parsing.
                DeepLinkParseActivity.start(this, action.actionData.value)
            }

            CONFIRM_EMAIL -> {
                // Opens the user-info flow straight on the e-mail editing route, with
                // StartFlow.NONE.
                UserInfoFlowActivity.start(this, UserInfoFlowStartRoute.EditMail, StartFlow.NONE)
            }

            // The other actions open nothing from this list.
            else -> Unit
        }
    }

    companion object
}
