/*
 * Presents a Compose bottom sheet, hosted in a dialog fragment, whose buttons each report a choice
 * about an appointment and then close the sheet. The newInstance factory packs the appointment and
 * a highlight flag into the fragment's arguments, and that bundle is handed whole to the view
 * model, which exposes the appointment and isPromotion. Each button calls one Listener method,
 * obtained through FragmentListenerUtils, then dismisses.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.appointments.model.Appointment
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.FragmentListenerUtils

internal class AttachDocumentBottomSheet : NpBottomSheetDialogFragment() {
    /**
     * Koin passes the arguments bundle as the view model's parameter; requireArguments throws if
     * the fragment was built without arguments, so create it through newInstance.
     */
    private val viewModel: AttachDocumentViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved lazily on first use, which happens only inside click handlers on the main thread,
     * so unsynchronized lazy is enough.
     */
    private val listener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, Listener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // with the view rather than when the window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                val isPromotion = viewModel.isPromotion
                // The receipt (check) actions are highlighted while the points promotion applies;
                // each choice hands the appointment to the host's attach flow and closes the sheet.
                AttachDocumentBottomSheet(
                    withCheckActions = isPromotion,
                    onBack = ::dismiss,
                    onCheckFirst = {
                        listener.onPromotionHighlighted(viewModel.appointment, true)
                        dismiss()
                    },
                    onCheckSecond = {
                        listener.onAppointmentAttached(viewModel.appointment, true)
                        dismiss()
                    },
                    onFirstAction = {
                        listener.onAttachDocumentClicked(viewModel.appointment)
                        dismiss()
                    },
                    onSecondAction = {
                        listener.onAppointmentAttached(viewModel.appointment, false)
                        dismiss()
                    },
                    onThirdAction = {
                        listener.onPromotionHighlighted(viewModel.appointment, false)
                        dismiss()
                    },
                    modifier = Modifier
                        .systemBarsPadding(),
                )
            }
        }
    }

    interface Listener {

        /**
         * isPromotion is true when sent from the second check action and false when sent from the
         * second regular action.
         */
        fun onAppointmentAttached(appointment: Appointment, isPromotion: Boolean)

        fun onAttachDocumentClicked(appointment: Appointment)

        /**
         * Called with true from the first check action and with false from the third regular
         * action.
         */
        fun onPromotionHighlighted(appointment: Appointment, isPromotion: Boolean)
    }

    companion object {

        private const val KEY_APPOINTMENT = "key_appointment"
        private const val KEY_SHOULD_HIGHLIGHT = "key_should_highlight_promotion"

        fun newInstance(appointment: Appointment, shouldHighlight: Boolean): AttachDocumentBottomSheet {
            val fragment = AttachDocumentBottomSheet()
            // bundleOf accepts the appointment only if it is a type a Bundle can store; otherwise
            // it throws.
            fragment.arguments = bundleOf(
                KEY_APPOINTMENT to appointment,
                KEY_SHOULD_HIGHLIGHT to shouldHighlight,
            )
            return fragment
        }
    }
}
