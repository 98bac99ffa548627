/*
 * Opens a document picker through an injected navigator and returns the picked file's details, or
 * null. A non-OK result code, a null intent and an intent without a
 * PickMyDocumentSymptomatorResult under MY_DOCUMENTS_RESULT_KEY all yield null.
 */
package ru.dorretro.core.ui.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

internal class PickMyDocumentSymptomatorContract(
    private val navigator: PickMyDocumentContractNavigator,
) : ActivityResultContract<Unit, PickMyDocumentSymptomatorResult?>() {

    /**
     * The Unit input carries nothing, so the intent depends only on the context.
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        return navigator.buildIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PickMyDocumentSymptomatorResult? {
        return when {
            resultCode != Activity.RESULT_OK -> null
            else -> intent?.let {
                // The extra is read as a parcelable of this exact class, so the picker must store
                // that type.
                IntentCompat.getParcelableExtra(
                    it,
                    MY_DOCUMENTS_RESULT_KEY,
                    PickMyDocumentSymptomatorResult::class.java,
                )
            }
        }
    }

    companion object {
        /**
         * The picker screen must put its result under this key.
         */
        const val MY_DOCUMENTS_RESULT_KEY: String = "key_my_documents_result"
    }
}
