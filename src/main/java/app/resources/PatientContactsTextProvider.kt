/*
 * Returns the patient-contacts title string for index 0 and the hint string for any other index,
 * read through the payload factory's context on each call.
 */
package app.resources

import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPayloadFactory

class PatientContactsTextProvider(private val payloadFactory: ADPayloadFactory, val index: Int) : () -> String {
    override fun invoke(): String =
        when (index) {
            0 -> payloadFactory.context.getString(app.src.R.string.consult_good_patient_contacts_title)
            else -> payloadFactory.context.getString(app.src.R.string.consult_good_patient_contacts_hint)
        }
}
