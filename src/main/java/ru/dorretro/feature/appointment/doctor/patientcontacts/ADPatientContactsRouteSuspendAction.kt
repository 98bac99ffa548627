package ru.dorretro.feature.appointment.doctor.patientcontacts

/**
 * Adapts a plain callback to a suspend function.
 */
internal class ADPatientContactsRouteSuspendAction(private val action: () -> Unit) : suspend () -> Unit {
    /**
     * Runs the callback synchronously without suspending, so it completes before the caller
     * resumes.
     */
    override suspend fun invoke() {
        action()
    }
}
