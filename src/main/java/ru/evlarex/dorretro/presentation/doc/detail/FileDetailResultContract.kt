/*
 * Launches FileDetailActivity with a file and its directory id, and turns its reply into a
 * FileDetailResult. createIntent puts the pair under the activity's KEY_FILE and
 * KEY_FILE_DIRECTORY extras, which its view model factory reads back.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import ru.evlarex.domain.doc.model.Document

class FileDetailResultContract :
    ActivityResultContract<Pair<Document.File, String>, FileDetailResult?>() {

    override fun createIntent(context: Context, input: Pair<Document.File, String>): Intent {
        val (documentFile, documentDirId) = input

        return Intent(
            context,
            FileDetailActivity::class.java,
        )
            .putExtra(FileDetailActivity.KEY_FILE, documentFile)
            .putExtra(FileDetailActivity.KEY_FILE_DIRECTORY, documentDirId)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): FileDetailResult? {
        val result = intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                FileDetailActivity.KEY_RESULT_FILE_DETAIL,
                FileDetailResult::class.java
            )
        }

        // Only RESULT_OK returns the parcelable; any other code, a missing intent or a missing
        // extra gives null.
        return when (resultCode) {
            Activity.RESULT_OK -> result
            else -> null
        }
    }
}
