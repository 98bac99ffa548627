package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import ru.evlarex.domain.patients.model.Patient

class PatientsRowPatientsRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x2(
    val patients: List<Patient>,
) : Function1<Int, Any?> {
    // The item is looked up, but the content type is always null.
    override fun invoke(index: Int): Any? {
        // Reading the element keeps the bounds check, so an index past the list throws here even
        // though the result is unused.
        patients[index]
        return null
    }
}
