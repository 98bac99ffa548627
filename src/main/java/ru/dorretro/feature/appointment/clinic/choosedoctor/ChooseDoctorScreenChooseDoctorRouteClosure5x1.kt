/*
 * Calls updateAppointmentState on the receiver, which must be a ChooseDoctorViewModel or the cast
 * throws.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

internal class ChooseDoctorScreenChooseDoctorRouteClosure5x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override operator fun invoke() {
        (receiver as ChooseDoctorViewModel).updateAppointmentState()
    }
}
