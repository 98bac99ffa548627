/*
 * Wraps a plain action as a suspend function that just runs it when invoked.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

internal class ACPatientContactsScreenACPatientContactsRouteClosure6x1(
    private val action: () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        action()
    }
}
