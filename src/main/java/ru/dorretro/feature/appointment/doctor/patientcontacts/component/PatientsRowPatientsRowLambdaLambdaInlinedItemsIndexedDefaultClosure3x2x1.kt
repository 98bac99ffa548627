/*
 * Turns a list position into a lazy-list key by passing the position and the patient stored there
 * to key.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import ru.evlarex.domain.patients.model.Patient

class PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x1(
    val key: (Int, Patient) -> Any,
    val patients: List<Patient>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(index, patients[index])
}
