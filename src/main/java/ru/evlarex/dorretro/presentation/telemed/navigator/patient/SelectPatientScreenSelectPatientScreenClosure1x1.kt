/*
 * Adapts a bound reference to SelectPatientViewModel.loadPatients into a no-argument function.
 * Invoking it casts the bound receiver to the ViewModel and starts a fresh load.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectPatientScreenSelectPatientScreenClosure1x1 : FunctionReferenceImpl, Function0<Any?> {
    constructor(i: Int, obj: Any?, cls: Class<*>, str: String, str2: String, i2: Int) : super(
        i,
        obj,
        cls,
        str,
        str2,
        i2,
    )

    override fun invoke() {
        (this.receiver as SelectPatientViewModel).loadPatients()
    }

}
