package ru.evlarex.dorretro.presentation.appointment.attach

import android.view.View
import ru.evlarex.domain.analytics.models.events.CashbackOkMessageAnalytics
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity

// kind selects the button: 0 - close the screen, else - log the cashback click and open the points screen
internal class SuccessReceiptClickListener(
    val fragment: SuccessReceiptUploadFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.activity?.finish()
            }

            else -> {
                // eventlabel follows documentParams.isAppOrCallSign; doctor_id and clinic_id are null when
                // analyticsParams is null.
                fragment.viewModel.apply {
                    analyticsLogger.logEvent(
                        CashbackOkMessageAnalytics(
                            mapOf(
                                "eventaction" to "click",
                                "eventlabel" to if (documentParams.isAppOrCallSign) "success" else "unsuccess",
                                "doctor_id" to analyticsParams?.doctorId,
                                "clinic_id" to analyticsParams?.clinicId
                            )
                        )
                    )
                }
                // The points screen is started before this activity finishes, using the fragment's
                // context while still attached.
                FirstAppointmentPointsActivity.start(fragment.requireContext(), null)
                fragment.activity?.finish()
            }
        }
    }
}
