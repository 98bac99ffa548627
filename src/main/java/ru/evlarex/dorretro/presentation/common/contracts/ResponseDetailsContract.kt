/*
 * Launches ResponseDetailsActivity through the Activity Result API, passing it a response id and
 * start destination, and reports back whether that screen succeeded.
 */
package ru.evlarex.dorretro.presentation.common.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity

class ResponseDetailsContract : ActivityResultContract<ResponseDetailsParams, Boolean>() {

    override fun createIntent(
        context: Context,
        input: ResponseDetailsParams,
    ): Intent = ResponseDetailsActivity.createIntent(
        context,
        input.responseId,
        input.startDestination,
    )

    /**
     * The returned intent is ignored, and any code other than RESULT_OK, including a cancellation,
     * gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = (resultCode == Activity.RESULT_OK)
}
