/*
 * Routes a tap on a contact entry by the constructor's kind: 0 opens the VK chat, 1 opens Telegram
 * help, and any other value opens email, each using the activity taken from the holder's listener.
 */
package ru.evlarex.dorretro.presentation.main.appointments.points

import android.content.Context
import android.view.View
import android.widget.Toast
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.IntentUtils

class ContactUsClickListener(
  private val holder: FirstAppointmentPointsAdapter.ContactUsViewHolder,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      // Each branch casts the listener to FirstAppointmentPointsActivityListenerClosure2x1 and
      // throws ClassCastException if it is another type.
      0 -> IntentUtils.openVkChat((holder.listener as FirstAppointmentPointsActivityListenerClosure2x1).activity)
      1 -> IntentUtils.openTelegramHelp((holder.listener as FirstAppointmentPointsActivityListenerClosure2x1).activity)
      else -> openEmail((holder.listener as FirstAppointmentPointsActivityListenerClosure2x1).activity)
    }
  }

  private fun openEmail(context: Context) {
    // Without an email app, a short toast is shown on the application context instead of sending.
    if (IntentUtils.isEmailAppAvailable(context)) {
      IntentUtils.sendEmail(
        context = context,
        email = context.getString(R.string.first_appointment_points_email)
      )
    } else {
      Toast.makeText(
        context.applicationContext,
        R.string.first_appointment_points_email_app_unavailable_toast,
        Toast.LENGTH_SHORT
      ).show()
    }
  }
}
