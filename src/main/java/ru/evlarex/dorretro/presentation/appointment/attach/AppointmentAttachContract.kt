package ru.evlarex.dorretro.presentation.appointment.attach

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

/**
 * Starts the attach flow of an appointment with its [AttachInputFlow] (read back by the attach
 * activity under "key_attach_input_flow") and returns the attached document, or null when the flow
 * was left without one.
 */
internal class AppointmentAttachContract : ActivityResultContract<AttachInputFlow, DocumentResult?>() {

    override fun createIntent(context: Context, input: AttachInputFlow): Intent =
        Intent()
            .setClassName(context, ATTACH_ACTIVITY)
            .putExtra(KEY_ATTACH_INPUT_FLOW, input)

    override fun parseResult(resultCode: Int, intent: Intent?): DocumentResult? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return IntentCompat.getParcelableExtra(intent, KEY_DOCUMENT_RESULT, DocumentResult::class.java)
    }

    companion object {

        const val KEY_ATTACH_INPUT_FLOW = "key_attach_input_flow"
        const val KEY_DOCUMENT_RESULT = "key_document_result"

        // AppointmentAttachActivity of this package; named, as it is not written yet.
        private const val ATTACH_ACTIVITY =
            "ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachActivity"
    }
}
