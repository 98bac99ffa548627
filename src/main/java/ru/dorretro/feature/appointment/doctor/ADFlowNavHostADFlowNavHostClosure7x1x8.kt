/*
 * Navigates the receiver, cast to NavHostController, to the literal route "SelectService", the
 * name of ADFlowRoute.SelectService.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavHostController

internal class ADFlowNavHostADFlowNavHostClosure7x1x8(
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
