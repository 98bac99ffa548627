/*
 * Casts the receiver to NavHostController and navigates to the literal route "SelectService",
 * which matches the name of ADFlowRoute.SelectService.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavHostController

internal class ADFlowNavHostADFlowNavHostClosure7x1x4(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as NavHostController).navigate("SelectService")
    }
}
