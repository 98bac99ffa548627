/*
 * Wraps a function reference bound to a DoctorWorkTimeState, so calling it with no arguments runs
 * selectToday on that receiver.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DoctorWorkTimeScreenDoctorWorkTimeContentClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as DoctorWorkTimeState).selectToday()
    }
}
