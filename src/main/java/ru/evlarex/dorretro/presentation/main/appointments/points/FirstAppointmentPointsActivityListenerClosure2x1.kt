package ru.evlarex.dorretro.presentation.main.appointments.points

import android.widget.Toast
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.IntentUtils

/**
 * Holds a reference to the activity, so it must not outlive it.
 * The three contact buttons of the instruction: the live chat (VK), the help bot (Telegram) and
 * email, as ContactUsClickListener's kinds 0, 1 and 2.
 */
class FirstAppointmentPointsActivityListenerClosure2x1(internal val activity: FirstAppointmentPointsActivity) :
    FirstAppointmentPointsAdapter.FirstAppointmentPointsListener {

    override fun onOpenLiveChatClicked() {
        IntentUtils.openVkChat(activity)
    }

    override fun onDial100Clicked() {
        IntentUtils.openTelegramHelp(activity)
    }

    override fun onSendEmailClicked() {
        // Without an email app the user gets a short toast instead of an intent that nothing could
        // handle.
        if (IntentUtils.isEmailAppAvailable(activity)) {
            IntentUtils.sendEmail(
                context = activity,
                email = activity.getString(R.string.first_appointment_points_email)
            )
        } else {
            Toast.makeText(
                activity.applicationContext,
                R.string.first_appointment_points_email_app_unavailable_toast,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** The close button of the screen. */
    fun onCloseClicked() {
        activity.finish()
    }
}
