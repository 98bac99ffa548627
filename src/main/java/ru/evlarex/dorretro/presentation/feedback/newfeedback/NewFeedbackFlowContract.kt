package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the new-feedback flow; the result is true when the flow finished with a feedback left
 * (the activity sets RESULT_OK only then).
 */
class NewFeedbackFlowContract : ActivityResultContract<NewFeedbackFlowParams, Boolean>() {

    override fun createIntent(context: Context, input: NewFeedbackFlowParams): Intent = input.createIntent()

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
