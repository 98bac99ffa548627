package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TelemedSuggestReferralProgramFragmentSetObserversClosure1x2x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as TelemedSuggestReferralProgramViewModel).loadData()
        return Unit
    }
}
