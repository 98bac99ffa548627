/*
 * Observer for the report sheet's LiveData, where type selects the reaction. Type 0 drives the
 * send button's loading state, type 1 reports SENT and closes the sheet, and any other type
 * reports FAIL.
 */
package ru.evlarex.dorretro.presentation.appointment.callfeedback

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.evlarex.domain.Event

class CallFeedbackEventHandler(
    private val sheet: CallFeedbackReportBottomSheet,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> sheet.binding!!.btnSend.setLoading(value as Boolean)
            // The fragment result is posted only when getContentIfNotHandled returns content. When
            // it returns null, nothing happens.
            1 -> (value as Event<Unit>).getContentIfNotHandled()?.let {
                sheet.setFragmentResult(
                    CallFeedbackReportBottomSheet.RESULT_KEY,
                    bundleOf(CallFeedbackReportBottomSheet.RESULT_KEY_EVENT to CallFeedbackAnswerNo.SENT)
                )
                sheet.dismiss()
            }
            else -> (value as Event<Unit>).getContentIfNotHandled()?.let {
                sheet.setFragmentResult(
                    CallFeedbackReportBottomSheet.RESULT_KEY,
                    bundleOf(CallFeedbackReportBottomSheet.RESULT_KEY_EVENT to CallFeedbackAnswerNo.FAIL)
                )
            }
        }
    }
}
