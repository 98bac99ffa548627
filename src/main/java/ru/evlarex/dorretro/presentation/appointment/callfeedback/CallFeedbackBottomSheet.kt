/*
 * Shows the call feedback sheet and reports the user's choice through the fragment result API, as
 * a CallFeedbackEvent under EVENT_KEY in a result keyed RESULT_KEY. Button taps go through
 * sendResult, whose guard in the view model lets only the first answer through. Closing the sheet
 * forces a DISMISS_CASE result.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetCallFeedbackBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.insets.applyInsets

class CallFeedbackBottomSheet : NpBottomSheetDialogFragment() {

    private val viewModel: CallFeedbackViewModel by viewModel()
    private var binding: BottomSheetCallFeedbackBinding? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with no parent means the root's XML layout attributes are not applied, which
        // is why the InflateParams lint is suppressed.
        val rootView = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_call_feedback, null)
        binding = BottomSheetCallFeedbackBinding.bind(rootView)

        return binding!!
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained, so any binding!! after this point would
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            // Answer buttons are not forced, so after the first answer any further taps send
            // nothing.
            buttonNo.setOnClickListener { sendResult(CallFeedbackEvent.NO_CASE, false) }
            buttonYes.setOnClickListener { sendResult(CallFeedbackEvent.YES_CASE, false) }
            // Forced, so closing still reports DISMISS_CASE even after an answer was already sent.
            imageClose.setOnClickListener { sendResult(CallFeedbackEvent.DISMISS_CASE, true) }
            buttonNoCall.setOnClickListener { sendResult(CallFeedbackEvent.PHONE_NOT_TAKEN, false) }
            root.applyInsets(types = WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
        }
    }

    /**
     * Отправка результат если пользователь явно нажал кнопку или форсированным флагом
     * @param event события из кнопок
     * @param force флаг для автоматической отправки результата при закрытии шторки
     */
    private fun sendResult(event: CallFeedbackEvent, force: Boolean) {
        // Reads the old value and marks the guard in one step. On the first tap it returns false
        // and the result is sent; on a second unforced tap it returns true and the method exits.
        val wasFilled = viewModel.dismissGuard.getAndSet(true)
        if (wasFilled && !force) return
        setFragmentResult(
            RESULT_KEY,
            bundleOf(EVENT_KEY to event)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal reports DISMISS_CASE past the guard unless the view model's isDismissed is
        // true.
        if (!viewModel.isDismissed) {
            sendResult(CallFeedbackEvent.DISMISS_CASE, true)
        }
    }

    companion object {
        /**
         * A parent must register its listener under this same key to receive the result.
         */
        internal const val RESULT_KEY = "CallFeedbackBottomSheet_result_key"
        internal const val EVENT_KEY = "key_feedback_event"
    }
}
