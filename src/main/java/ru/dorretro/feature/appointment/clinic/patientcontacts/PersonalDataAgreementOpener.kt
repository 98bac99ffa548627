/*
 * Callable that shows the personal data transfer agreement document. It asks
 * IntentUtils.createViewChooser for an intent for the document's URI with the application/pdf MIME
 * type and starts it from the held activity. The type value only selects a when branch: 0 has its
 * own case, and any other value goes to else.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import android.app.Activity
import android.net.Uri

import ru.dorretro.core.ui.utils.IntentUtils

class PersonalDataAgreementOpener(
    val activity: Activity,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val intent = IntentUtils.createViewChooser(
                    activity = activity,
                    uri = Uri.parse("https://static.clinic-app.example/upload/agreements/Appendix_19_personal_data_transfer_agreement.pdf"),
                    mimeType = "application/pdf"
                )
                // Call invoke only while the held activity can still start activities, because the
                // intent is started on it directly.
                activity.startActivity(intent)
            }
            else -> {
                val intent = IntentUtils.createViewChooser(
                    activity = activity,
                    uri = Uri.parse("https://static.clinic-app.example/upload/agreements/Appendix_19_personal_data_transfer_agreement.pdf"),
                    mimeType = "application/pdf"
                )
                activity.startActivity(intent)
            }
        }
    }
}
