/*
 * Routes observed values to a cancel-appointment bottom sheet. The kind picks what each value
 * updates: an error toast, one of three texts, or the loading state.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.widget.Toast
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showToast

class CancelAppointmentObserver(
    val sheet: CancelAppointmentBottomSheet,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // A null value, null content or a detached sheet with no activity shows no toast.
            0 -> {
                (value as Event<Throwable?>?)?.getContentIfNotHandled()
                    ?.let { throwable ->
                        sheet.activity?.showToast(
                            text = throwable.message,
                            length = Toast.LENGTH_SHORT
                        )
                    }
            }

            1 -> {
                // Kinds 1 to 3 need a live binding and a non-null Int resource id, or the !!
                // throws.
                sheet.binding!!.titleText
                    .apply { text = sheet.textOf((value as Int?)!!) }
            }

            2 -> {
                sheet.binding!!.messageText
                    .apply { text = sheet.textOf((value as Int?)!!) }
            }

            3 -> {
                sheet.binding!!.cancelButton
                    .apply { text = sheet.textOf((value as Int?)!!) }
            }

            else -> {
                sheet.binding!!.cancelButton
                    .apply {
                        setLoading(value == CancelAppointmentViewModel.State.IN_PROCESS)
                    }
                // While IN_PROCESS the button shows loading and the sheet cannot be dismissed; any
                // other value, null included, restores both.
                sheet.isCancelable = value != CancelAppointmentViewModel.State.IN_PROCESS
            }
        }
    }
}
