/*
 * Navigates the NavHostController receiver to the route named ADFlowRoute.PatientContacts.name.
 * Its options lambda applies ADFlowLambda(9) to the navigation options builder.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavHostController

internal class ADFlowNavHostADFlowNavHostClosure7x1x5(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as NavHostController).navigate(
            ADFlowRoute.PatientContacts.name,
            { ADFlowLambda(9)(this) },
        )
    }
}
