/*
 * Opens the telemedicine operator chooser through an injected navigator and reports whether a chat
 * was started. The answer is true only when the screen returns RESULT_OK and its intent has
 * "is_chat_started" set to true.
 */
package ru.dorretro.core.ui.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.dorretro.core.ui.model.TelemedInput

internal class TelemedChooseOperatorContract(
    private val navigator: TelemedChooseOperatorContractNavigator,
) : ActivityResultContract<TelemedInput.ChooseOperator, Boolean>() {
    override fun createIntent(context: Context, input: TelemedInput.ChooseOperator): Intent =
        navigator.buildChooseOperatorIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Cancellation always means no chat, whatever extras the intent holds.
        if (resultCode != Activity.RESULT_OK) return false
        // A null intent or a missing extra both give false.
        return intent?.getBooleanExtra("is_chat_started", false) ?: false
    }
}
