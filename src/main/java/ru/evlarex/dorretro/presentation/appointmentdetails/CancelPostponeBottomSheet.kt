/*
 * Shows a sheet that offers to postpone or cancel an appointment, or simply close. The postpone
 * and leave buttons pass the appointment held by the view model to the host's listener and then
 * dismiss. The close button only dismisses. The host chooses what to do with each request.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.databinding.BottomSheetCancelOrPostponeBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class CancelPostponeBottomSheet :
    NpBottomSheetDialogFragment() {

    private var binding: BottomSheetCancelOrPostponeBinding? = null

    /**
     * The appointment is read from the literal key "appointment", not KEY_APPOINTMENT, so the
     * caller must use that exact key.
     */
    private val viewModel by viewModel<CancelPostponeViewModel> {
        parametersOf(requireArguments().get("appointment"))
    }

    /**
     * The listener is the parent fragment or else the activity. Otherwise the first button tap
     * throws NullPointerException.
     */
    private val listener by lazy {
        FragmentListenerUtils.requireListener(this, Listener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCancelOrPostponeBinding.inflate(requireActivity().layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs before dismiss, and a null appointment still closes the sheet without
        // a callback.
        binding!!.postpone.setOnClickListener {
            viewModel.appointment?.let { listener.onPostponeRequested(it) }
            dismiss()
        }
        binding!!.leave.setOnClickListener {
            viewModel.appointment?.let { listener.onCancelRequested(it) }
            dismiss()
        }
        binding!!.close.setOnClickListener {
            dismiss()
        }
        // The sheet root keeps clear of the system bars at its bottom.
        binding!!.root.setInsetsListener { root, insets ->
            root.updatePadding(bottom = insets.bottom)
        }
    }

    /**
     * Each callback carries the appointment that was shown on the sheet.
     */
    interface Listener {
        fun onPostponeRequested(appointment: Appointment)
        fun onCancelRequested(appointment: Appointment)
    }

    companion object
}
