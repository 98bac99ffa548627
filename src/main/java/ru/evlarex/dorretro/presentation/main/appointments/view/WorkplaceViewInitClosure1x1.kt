/*
 * Function reference that adapts a WorkplaceListener to (Clinic) -> Any?: invoke casts the stored
 * receiver to WorkplaceListener and passes the clinic to onClinicSelected.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.common.model.Clinic

internal class WorkplaceViewInitClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Clinic) -> Any? {

    override fun invoke(clinic: Clinic) {
        (receiver as WorkplaceView.WorkplaceListener).onClinicSelected(clinic)
    }
}
