/*
 * Shows a sheet that confirms an appointment cancellation, runs the delete through a view model,
 * and tells the host when it is done. newInstance stores the appointment and screen type in the
 * arguments, and the view model receives them as Koin parameters. Tapping OK in INITIAL launches
 * the delete closure in viewModelScope, which moves the state to IN_PROCESS and then to DONE, or
 * back to INITIAL on failure. The view model's LiveData set the texts, the loading indicator and
 * whether the sheet can be dismissed. On dismiss, the listener hears of the cancellation if the
 * state reached IN_PROCESS or DONE.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.databinding.BottomSheetCancelAppointmentBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class CancelAppointmentBottomSheet :
    NpBottomSheetDialogFragment() {

    /**
     * The host implements this and gets the appointment from onDismiss once the delete has started
     * or finished.
     */
    interface Listener {
        fun onAppointmentCancelled(appointment: Appointment)
    }

    /**
     * Non-null only from onCreateView to onDestroyView, which is why the observers use safe calls.
     */
    private var binding: BottomSheetCancelAppointmentBinding? = null

    /**
     * The arguments are read on first access, and parametersOf passes them by position:
     * appointment first, then screen type, the same order as the view model's constructor.
     */
    private val viewModelLazy = viewModel<CancelAppointmentViewModel> {
        parametersOf(
            requireArguments().get(KEY_APPOINTMENT),
            requireArguments().get(KEY_ACTIVE_SCREEN),
        )
    }

    /**
     * Resolved only when onDismiss must report a cancellation, so dismissing in INITIAL never
     * looks the listener up.
     */
    private val listenerLazy = lazy<Listener>(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, Listener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCancelAppointmentBinding.inflate(requireActivity().layoutInflater)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnCancel.setOnClickListener {
            // Ignored while IN_PROCESS, in line with isCancelable being off, so the sheet's own
            // button cannot abandon a running delete.
            if (viewModelLazy.value.state.value != CancelAppointmentViewModel.State.IN_PROCESS) {
                dismiss()
            }
        }

        binding!!.btnOk.setOnClickListener {
            // The same button does one thing per state: INITIAL starts the delete, DONE closes the
            // sheet, and IN_PROCESS does nothing, so repeated taps cannot start a second delete.
            when (viewModelLazy.value.state.value) {
                CancelAppointmentViewModel.State.INITIAL -> viewModelLazy.value.let {
                    // The coroutine belongs to the view model, not to the view, so it keeps
                    // running if the view is recreated.
                    it.viewModelScope.launch(block = CancelAppointmentViewModelCancelAppointmentClosure(it))
                }
                CancelAppointmentViewModel.State.DONE -> dismiss()
                else -> {
                }
            }
        }
        viewModelLazy.value.apply {
            // Errors are only logged here; the closure has already reset the state to INITIAL, so
            // the OK button can retry.
            error.observe(viewLifecycleOwner, Observer {
                Timber.e(it)
            })
            title.observe(viewLifecycleOwner, Observer {
                // The view model holds string resource ids, and they become text here against the
                // current context.
                binding?.tvCloseTitle?.text = requireContext().getString(it)
            })
            description.observe(viewLifecycleOwner, Observer {
                binding?.tvCloseDesc?.text = requireContext().getString(it)
            })
            buttonText.observe(viewLifecycleOwner, Observer {
                binding?.btnOk?.text = requireContext().getString(it)
            })
            state.observe(viewLifecycleOwner, Observer {
                binding?.btnOk?.setLoading(it == CancelAppointmentViewModel.State.IN_PROCESS)
                // With this false, the back press and taps outside the sheet cannot close it
                // during the delete.
                isCancelable = it != CancelAppointmentViewModel.State.IN_PROCESS
            })
        }
        // The sheet root keeps clear of the system bars at its bottom.
        binding!!.root.setInsetsListener { root, insets ->
            root.updatePadding(bottom = insets.bottom)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // IN_PROCESS counts as cancelled too; the user cannot close the sheet while the delete
        // runs (closing it would clear the view model and stop the delete).
        when (viewModelLazy.value.state.value) {
            // A null state is treated like INITIAL, so nothing is reported.
            null,
            CancelAppointmentViewModel.State.INITIAL -> Unit
            CancelAppointmentViewModel.State.IN_PROCESS,
            CancelAppointmentViewModel.State.DONE -> {
                // A null appointment means the host is not notified, even after a successful
                // delete.
                viewModelLazy.value.appointment?.let {
                    listenerLazy.value.onAppointmentCancelled(it)
                }
            }
        }
    }

    companion object {
        /**
         * This is where the two argument keys read by the view model lookup are set, so creating
         * the sheet any other way leaves requireArguments without them.
         */
        fun newInstance(appointment: Appointment, activeScreen: ActiveScreenType) =
            CancelAppointmentBottomSheet().apply {
                arguments = bundleOf(
                    KEY_APPOINTMENT to appointment,
                    KEY_ACTIVE_SCREEN to activeScreen,
                )
            }
    }
}
