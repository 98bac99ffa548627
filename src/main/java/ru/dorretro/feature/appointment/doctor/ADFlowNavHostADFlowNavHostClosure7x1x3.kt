package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback bound to a NavHostController that opens the short prepare-info screen.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The literal must match a registered route, or navigate throws. It equals
     * ADFlowRoute.ServicePrepareShortInfo.name.
     */
    override fun invoke() {
        (this.receiver as NavHostController).navigate("ServicePrepareShortInfo")
    }
}
