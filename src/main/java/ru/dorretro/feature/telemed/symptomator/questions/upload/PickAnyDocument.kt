/*
 * Activity-result contract that builds an open-document intent through IntentUtils, limited to the
 * image, video, PDF and Word MIME types from UploadFileConstants, and hands back the chosen URIs.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import ru.dorretro.core.ui.utils.IntentUtils

class PickAnyDocument :
    ActivityResultContract<Void?, List<Uri>>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return IntentUtils.createOpenDocumentIntent(
            arrayOf(
                UploadFileConstants.MIME_TYPE_JPG,
                UploadFileConstants.MIME_TYPE_JPEG,
                UploadFileConstants.MIME_TYPE_PNG,
                UploadFileConstants.MIME_TYPE_PDF,
                UploadFileConstants.MIME_TYPE_MP4,
                UploadFileConstants.MIME_TYPE_MOV,
                UploadFileConstants.MIME_TYPE_DOC,
                UploadFileConstants.MIME_TYPE_DOCX,
            )
        )
    }

    /**
     * Cancellation or a missing intent gives an empty list rather than null, so callers can map
     * over the result without checks.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            IntentUtils.getIntentUris(intent)
        } else {
            emptyList()
        }
    }
}
