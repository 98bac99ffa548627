/*
 * Shows a bottom sheet where the user types a text answer about a call and sends it. Edits flow
 * into the view model's answer state, and its text and error flows are collected back into the
 * field while the view is STARTED. Button clicks go to CallFeedbackButtonListener, and the view
 * model's LiveData goes to CallFeedbackEventHandler. The parent receives one of three results
 * under RESULT_KEY: SENT, FAIL, or DISMISS when the sheet closes without a submit.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import androidx.core.view.ViewCompat
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.BottomSheetCallFeedbackReportBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.setTextIfChanged

class CallFeedbackReportBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Listeners and collectors read it with
     * !!, so they must run while the view exists.
     */
    var binding: BottomSheetCallFeedbackReportBinding? = null

    /**
     * Built anew on every read, and its invoke() result supplies the Koin parameters for the view
     * model.
     */
    private val params: CallFeedbackReportParams
        get() = CallFeedbackReportParams(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The single-argument inflate has no parent, so the root is returned unattached.
        val binding = BottomSheetCallFeedbackReportBinding.inflate(requireActivity().layoutInflater)
        this.binding = binding
        return binding.root
    }

    /**
     * Resolved by Koin on first access, which happens in onViewCreated.
     */
    val viewModel: CallFeedbackReportViewModel by viewModel(parameters = { params.invoke() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        binding.apply {
            // Action 1 only dismisses the sheet, and action 0 validates and sends.
            btnMinimize.setOnClickListener(CallFeedbackButtonListener(this@CallFeedbackReportBottomSheet, 1))
            btnSend.setOnClickListener(CallFeedbackButtonListener(this@CallFeedbackReportBottomSheet, 0))
            editText.doAfterTextChanged {
                viewModel.answerState.onEditableChanged(it)
            }
            // The text flow pushes the answer back into the field through setTextIfChanged.
            // Collection stops when the view lifecycle falls below STARTED.
            viewModel.answerState.text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { this@CallFeedbackReportBottomSheet.binding!!.editText.setTextIfChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.answerState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { this@CallFeedbackReportBottomSheet.binding!!.callFeedbackAnswerTextLayout.setError(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Handler type 0 toggles the send button's loading state, 1 handles success, and 2
            // handles validation errors.
            viewModel.loading.observe(viewLifecycleOwner, CallFeedbackEventHandler(this@CallFeedbackReportBottomSheet, 0))
            viewModel.sentEvent.observe(viewLifecycleOwner, CallFeedbackEventHandler(this@CallFeedbackReportBottomSheet, 1))
            viewModel.validationErrorEvent.observe(
                viewLifecycleOwner,
                CallFeedbackEventHandler(this@CallFeedbackReportBottomSheet, 2)
            )
        }

        // The content layout's window insets go through CallFeedbackReportBottomSheetDispatcher.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, CallFeedbackReportBottomSheetDispatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed views.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // After a successful submit, SENT has already been posted, so closing the sheet adds no
        // DISMISS result.
        if (viewModel.submitted) {
            return
        }
        setFragmentResult(
            RESULT_KEY, bundleOf(RESULT_KEY_EVENT to CallFeedbackAnswerNo.DISMISS)
        )
    }

    companion object {
        /**
         * The parent listens for results under this key, and RESULT_KEY_EVENT holds the
         * CallFeedbackAnswerNo value.
         */
        const val RESULT_KEY = "CallFeedbackReportBottomSheet_result_key"
        const val RESULT_KEY_EVENT = "key_event"
    }
}
