/*
 * Function reference adapted to a no-argument call: invoking it calls
 * onScrollToNoPointsChanged(false) on the receiver and returns Unit. The receiver must be a
 * ReferralProgramContentListener, otherwise the cast throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.referral

import kotlin.jvm.internal.AdaptedFunctionReference
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramContentListener

// Ссылка на onScrollToNoPointsChanged(false) у слушателя контента.
internal class ScrollToNoPointsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as ReferralProgramContentListener).onScrollToNoPointsChanged(false)
        return Unit
    }
}
