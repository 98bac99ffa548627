/*
 * Wraps a bound function reference. Invoking it calls loadData on the stored receiver and returns
 * Unit.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InviteRulesScreenInviteRulesScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (this.receiver as InviteRulesViewModel).loadData()
        return Unit
    }
}
