package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.StartFlow

internal class ConversationHistorySectionConversationHistoryPagerClosure2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (StartFlow) -> Any? {
    /**
     * This is a bound function reference: boundReceiver is the ConversationHistoryState it was
     * bound to, and each call goes to onConversationHistoryClick, the member the reference names.
     */
    override fun invoke(flow: StartFlow): Any? {
        (boundReceiver as ConversationHistoryState).onConversationHistoryClick(flow)
        return Unit
    }
}
