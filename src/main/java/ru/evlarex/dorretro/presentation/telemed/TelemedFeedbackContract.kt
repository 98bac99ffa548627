/*
 * Launches TelemedActivity for a TelemedInput and reduces its result to a Boolean. It returns true
 * only for RESULT_OK with an intent whose KEY_IS_FEEDBACK_SENT extra is true; a cancel, a missing
 * intent or a chat-started result give false.
 */
package ru.evlarex.dorretro.presentation.telemed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.dorretro.core.ui.model.TelemedInput

class TelemedFeedbackContract : ActivityResultContract<TelemedInput, Boolean>() {

    override fun createIntent(context: Context, input: TelemedInput): Intent {
        return TelemedActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) return false
        return intent?.getBooleanExtra(KEY_IS_FEEDBACK_SENT, false) ?: false
    }
}
