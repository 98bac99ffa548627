/*
 * A zero-arity Lambda with a protected constructor; its invoke throws NullPointerException instead
 * of returning.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import kotlin.jvm.internal.Lambda

class ConversationHistoryCardConversationOperatorSpecialityInvokeInlinedConstraintLayoutClosure1x1x1 protected constructor() :
    Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
