/*
 * A bottom sheet that offers to book an appointment again, either with the same doctor or at the
 * same clinic. newInstance stores the appointment, analytics source and active screen in the
 * fragment arguments. The view model and listener come lazily from
 * AppointmentSignUpParamsProvider. The doctor and clinic options appear only when the appointment
 * has the data they need. Every click goes to AppointmentSignUpClickListener, with an index for
 * the option. The binding exists only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import org.koin.core.parameter.ParametersHolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.evlarex.dorretro.presentation.deeplink.InsetsApplierAction as InsetsCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.databinding.BottomSheetAppointmentSignUpBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.insets.applyInsets

internal class AppointmentSignUpBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Callbacks for cancelling or rebooking the given appointment.
     */
    interface Listener {

        fun onCancelBooking(appointment: Appointment)

        fun onBookAgain(appointment: Appointment)
    }

    companion object {
        fun newInstance(
            appointment: Appointment,
            analyticsSource: AnalyticsRepeatBookingSource?,
            activeScreenType: ActiveScreenType,
        ): AppointmentSignUpBottomSheet {
            return AppointmentSignUpBottomSheet().apply {
                // The keys are plain strings, so any code that reads these arguments must use
                // exactly the same keys.
                arguments = bundleOf(
                    "key.appointment" to appointment,
                    "key.start.source" to analyticsSource,
                    "key.active.screen" to activeScreenType
                )
            }
        }
    }

    private var binding: BottomSheetAppointmentSignUpBinding? = null
    /**
     * Created on first access from AppointmentSignUpParamsProvider, with index 0.
     */
    val listener by lazy(AppointmentSignUpParamsProvider(this, 0))
    /**
     * NONE skips locking, so first access must happen on a single thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AppointmentSignUpViewModel>(
            parameters = { AppointmentSignUpParamsProvider(this, 1).invoke() as ParametersHolder }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the activity's inflater and no parent. The binding is kept so
        // onViewCreated can use it.
        return BottomSheetAppointmentSignUpBinding
            .inflate(requireActivity().layoutInflater)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // The doctor option needs both a clinic and a doctor. With a clinic but no doctor,
            // only the clinic option remains. With neither, only the close button is left.
            if (viewModel.appointment.clinic != null && viewModel.appointment.doctor != null) {
                viewOptionDoctor.setOnClickListener(
                    AppointmentSignUpClickListener(this@AppointmentSignUpBottomSheet, 0)
                )
            } else {
                viewOptionDoctor.isVisible = false
            }

            if (viewModel.appointment.clinic != null) {
                viewOptionClinic.setOnClickListener(
                    AppointmentSignUpClickListener(this@AppointmentSignUpBottomSheet, 1)
                )
            } else {
                hideSecondOption()
            }

            closeButton.setOnClickListener(
                AppointmentSignUpClickListener(this@AppointmentSignUpBottomSheet, 2)
            )
        }
        // Insets are applied after the listeners are set, on the same root view.
        binding!!.root.applyInsets(
            InsetsCallback(28)
        )
    }

    /**
     * Hides the rebooking option at the same clinic.
     */
    private fun BottomSheetAppointmentSignUpBinding.hideSecondOption() {
        viewOptionClinic.isVisible = false
    }

    /**
     * Clearing the binding drops view references once the view is gone. The binding!! calls above
     * rely on onCreateView having set it first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
