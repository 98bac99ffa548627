/*
 * Wraps loadData of a bound view model as a no-argument function value, so a caller can start
 * loading without holding the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the view model's data loading.
internal class PatientFormMeasurementsScreenPatientFormMeasurementsScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as PatientFormMeasurementsViewModel).loadData()
    }
}
