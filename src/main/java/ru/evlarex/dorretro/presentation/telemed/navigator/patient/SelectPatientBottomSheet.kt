/*
 * Shows a bottom sheet where the user picks a patient or starts adding a new one, rendering a
 * Compose screen inside a view-binding layout. The view model supplies the input options and the
 * patient list. For Navigator input, each click callback first logs an analytics event; every
 * click then reports the choice to a SelectPatientListener found from the host, clears
 * canAddPatient and dismisses the sheet. onDismiss checks that flag, so closing the sheet without
 * a choice finishes the activity. When the input is not cancelable, a back-press callback decides
 * between finishing the activity and simply dismissing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.events.SubscriptionChatPatientsAnalytics
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.dorretro.databinding.BottomSheetSelectPatientBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.listener.SelectPatientListener
import ru.dorretro.core.ui.utils.createBottomSheetDialog
import ru.dorretro.core.ui.utils.requireListener

class SelectPatientBottomSheet : NpBottomSheetDialogFragment() {

    companion object {
        /**
         * Puts the input into the fragment arguments under the key "input".
         */
        fun newInstance(input: PatientSelectInput): SelectPatientBottomSheet =
            SelectPatientBottomSheet().apply {
                arguments = bundleOf(
                    "input" to input
                )
            }
    }

    /**
     * Resolved on first use inside a click callback rather than at construction; NONE skips
     * locking because it is only read from UI callbacks on the main thread.
     */
    private val listenerLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        requireListener<SelectPatientListener>()
    }

    private val viewModelLazy = viewModel<SelectPatientViewModel>()

    private inline val viewModel: SelectPatientViewModel get() = viewModelLazy.value

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment, which outlives its view,
     * holds no destroyed view tree.
     */
    private var binding: BottomSheetSelectPatientBinding? = null

    /**
     * Enabled from creation but registered only when the sheet is not cancelable, in
     * onCreateDialog.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With this flag, back leaves the whole activity instead of only closing the sheet.
            if (viewModel.input.cancelActivityOnEarlyDismiss) {
                activity?.finish()
            } else {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached, because the dialog attaches the returned root
        // itself.
        return BottomSheetSelectPatientBinding.inflate(
            requireActivity().layoutInflater,
            null,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion depends on onCreateView having already assigned binding, which
        // the lifecycle does before onViewCreated.
        binding!!.secondComposeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle, not to the window
            // detaching.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    // Kept across recompositions so the screen gets a stable lambda; clearing
                    // canAddPatient before dismiss stops onDismiss from finishing the activity.
                    val onClickPatient = remember {
                        val callback = { patient: Patient ->
                            viewModel.takeIf {
                                val input = it.input
                                input is PatientSelectInput.Navigator
                            }?.let { model ->
                                val input = model.input as PatientSelectInput.Navigator

                                // Patient count at click time, so a list of three patients sends
                                // patient_counter 3.
                                val rowsCount = model.patients.size
                                val analyticsModel = SubscriptionChatPatientsAnalytics(mapOf(
                                    "eventaction" to "choose",
                                    "navigator_section" to input.parentCategoryTitle,
                                    "navigator_subsection" to input.currentCategoryTitle,
                                    "navigator_subsubsection" to input.chosenCategoryTitle,
                                    "patient_counter" to rowsCount,
                                    "patient_id" to patient.id,
                                ))

                                model.analyticsLogger.logEvent(analyticsModel)
                            }
                            listenerLazy.value.onPatientSelected(patient, viewModel.input.startFlow)
                            viewModel.canAddPatient = false
                            dismiss()
                        }; callback
                    }

                    // Same sequence as onClickPatient, but it logs "add_new_start" without
                    // patient_id and asks the listener to start the add flow.
                    val onAddPatient = remember {
                        val callback = {
                            viewModel.takeIf {
                                val input = it.input
                                input is PatientSelectInput.Navigator
                            }?.let { model ->
                                val input = model.input as PatientSelectInput.Navigator

                                val rowsCount = model.patients.size
                                val analyticsModel = SubscriptionChatPatientsAnalytics(mapOf(
                                    "eventaction" to "add_new_start",
                                    "navigator_section" to input.parentCategoryTitle,
                                    "navigator_subsection" to input.currentCategoryTitle,
                                    "navigator_subsubsection" to input.chosenCategoryTitle,
                                    "patient_counter" to rowsCount,
                                ))
                                model.analyticsLogger.logEvent(analyticsModel)
                            }
                            listenerLazy.value.onStartFlowSelected(viewModel.input.startFlow)
                            viewModel.canAddPatient = false
                            dismiss()
                        }; callback
                    }
                    // Only dismisses and leaves canAddPatient unchanged, so onDismiss can still
                    // finish the activity.
                    val onClose = remember { { dismiss() } }

                    val input = viewModel.input
                    // When the input is not cancelable, the screen gets no back action.
                    val onBack = if (input.isCancelable) onClose else null

                    SelectPatientScreen(
                        viewModel = viewModel,
                        onPatientClick = onClickPatient,
                        onAddPatientClick = onAddPatient,
                        onBack = onBack,
                        lockStatus = if (input is PatientSelectInput.Navigator && input.disableAdult) {
                            // For example, Navigator input with disableAdult and
                            // showLockedPatients yields SHOW_IF_APPLICABLE_AND_DISABLE_ADULT;
                            // input of other types can only get SHOW_IF_APPLICABLE or NONE.
                            if (input.showLockedPatients) {
                                SelectPatientLockStatus.SHOW_IF_APPLICABLE_AND_DISABLE_ADULT
                            } else {
                                SelectPatientLockStatus.DISABLE_ADULT
                            }
                        } else {
                            if (input.showLockedPatients) {
                                SelectPatientLockStatus.SHOW_IF_APPLICABLE
                            } else {
                                SelectPatientLockStatus.NONE
                            }
                        },
                        sectionName = (input as? PatientSelectInput.Navigator)?.currentCategoryTitle.orEmpty(),
                        isSelected = input.expandAsActivityView,
                        contentPadding = WindowInsets.ime.asPaddingValues()
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // isCancelable is taken from the input before the dialog is returned, so tapping outside
        // and back follow the input.
        return createBottomSheetDialog().also { dialog ->
            isCancelable = viewModel.input.isCancelable

            // A cancelable sheet already closes on back, so back is intercepted only when cancel
            // is off.
            if (!isCancelable) {
                dialog.onBackPressedDispatcher.addCallback(backPressedCallback)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Closing the sheet without choosing a patient also closes the host activity
        if (viewModel.canAddPatient) {
            activity?.finish()
        }
    }
}
