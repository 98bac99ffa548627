/*
 * Activity result contract that opens DocumentsActivity with the TELEMED_CHAT input and reads back
 * one string extra from the returned intent.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.evlarex.dorretro.presentation.doc.DocumentsActivity
import ru.evlarex.dorretro.presentation.doc.model.DocumentsInput

class PickMyDocumentContract : ActivityResultContract<Unit, String?>() {

    companion object {
        private const val KEY_MY_DOCUMENTS_RESULT = "key_my_documents_result"
    }

    override fun createIntent(context: Context, input: Unit): Intent =
        DocumentsActivity.createIntent(context, DocumentsInput.TELEMED_CHAT)

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A non-OK result code or a missing intent returns null.
        if (resultCode != Activity.RESULT_OK || intent == null) return null

        // An OK result without the extra gives an empty string instead of null, which lets callers
        // tell a completed result apart from a cancelled one.
        return intent.getStringExtra(KEY_MY_DOCUMENTS_RESULT) ?: ""
    }
}
