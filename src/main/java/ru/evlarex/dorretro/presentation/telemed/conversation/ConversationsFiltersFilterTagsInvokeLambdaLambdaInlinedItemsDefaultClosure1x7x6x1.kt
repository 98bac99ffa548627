/*
 * Index-to-value function whose invoke always throws NullPointerException; its constructor is
 * protected.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

class ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x1 protected constructor() :
    (Int) -> Any? {
    // Not expected to be called.
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
