/*
 * Activity result contract that builds an open-document intent through IntentUtils, restricted to
 * PDF and Word MIME types, and returns the chosen Uris as a list.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import ru.dorretro.core.ui.utils.IntentUtils

class PickAnyDocument : ActivityResultContract<Void?, List<Uri>>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        // Only these three types are passed, so other file types are not offered by the intent.
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        return IntentUtils.createOpenDocumentIntent(mimeTypes)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A cancelled result or a null intent yields an empty list rather than null, so callers
        // can always iterate over the result.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            IntentUtils.getIntentUris(intent)
        } else {
            emptyList()
        }
    }
}
