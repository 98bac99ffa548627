package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback that opens service selection through the bound NavHostController.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x8(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The literal must equal ADFlowRoute.SelectService.name, or navigate throws.
     */
    override fun invoke() {
        (this.receiver as NavHostController).navigate("SelectService")
    }
}
