/*
 * Lets the activity's share action be passed around as a no-argument function, where each invoke
 * calls shareDoctorCard on the DoctorActivity held as the receiver.
 */
package ru.evlarex.dorretro.presentation.doctor

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DoctorActivity.shareDoctorCard
internal class DoctorActivitySetObserversClosure1x15(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * The body yields Unit, which fits the Any? result of the function type.
     */
    override fun invoke(
    ) {
        (this.receiver as DoctorActivity).shareDoctorCard()
    }
}
