package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback bound to a NavHostController that opens service selection.
 */
internal class ADFlowNavHostADFlowNavHostClosure7x1x4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The literal equals ADFlowRoute.SelectService.name. Renaming that constant will not update
     * this string.
     */
    override fun invoke() {
        (this.receiver as NavHostController).navigate("SelectService")
    }
}
