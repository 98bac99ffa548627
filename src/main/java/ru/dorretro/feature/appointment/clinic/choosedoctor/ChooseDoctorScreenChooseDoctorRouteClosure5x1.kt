package ru.dorretro.feature.appointment.clinic.choosedoctor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference bound to a ChooseDoctorViewModel; invoking it only refreshes the appointment
 * state.
 */
internal class ChooseDoctorScreenChooseDoctorRouteClosure5x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override operator fun invoke() {
        (boundReceiver as ChooseDoctorViewModel).updateAppointmentState()
    }
}
