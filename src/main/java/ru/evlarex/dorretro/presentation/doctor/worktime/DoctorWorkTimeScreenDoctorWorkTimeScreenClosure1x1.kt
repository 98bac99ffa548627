/*
 * Wraps a function reference bound to a DoctorWorkTimeViewModel, so calling it with no arguments
 * runs onRetry on that view model.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DoctorWorkTimeScreenDoctorWorkTimeScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as DoctorWorkTimeViewModel).onRetry()
    }
}
