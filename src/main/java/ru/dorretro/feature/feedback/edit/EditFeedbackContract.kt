/*
 * Launch contract for the feedback-edit activity. It forwards the params to the activity's
 * createIntent and turns the returned intent into an EditFeedbackResult.
 */
package ru.dorretro.feature.feedback.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract

class EditFeedbackContract : ActivityResultContract<EditFeedbackContractParams, EditFeedbackResult?>() {

    override fun createIntent(context: Context, input: EditFeedbackContractParams) =
        EditFeedbackActivity.createIntent(
            context,
            input.responseId,
            input.startFlow,
            input.newText,
        )

    /**
     * The result code is ignored and only the extra counts. From API 33 the typed getSerializable
     * is used, and before that a cast. A null intent, a missing extra or a wrong type all give
     * CANCELED, so the result is never null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EditFeedbackResult {
        val extras = intent?.extras
        val editFeedbackResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getSerializable(KEY_EDIT_FEEDBACK_RESULT, EditFeedbackResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getSerializable(KEY_EDIT_FEEDBACK_RESULT) as? EditFeedbackResult
            }
        return editFeedbackResult ?: EditFeedbackResult.CANCELED
    }

    companion object {
        const val KEY_EDIT_FEEDBACK_RESULT = "key_edit_feedback_result"
    }
}
