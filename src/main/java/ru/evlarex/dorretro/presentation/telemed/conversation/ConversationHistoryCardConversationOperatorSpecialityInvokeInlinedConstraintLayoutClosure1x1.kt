/*
 * A zero-arity Lambda that also takes a Composer and change flags; invoke completes only by
 * skipping to the group end when the composer is skipping and the low two bits equal 2.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ConversationHistoryCardConversationOperatorSpecialityInvokeInlinedConstraintLayoutClosure1x1 protected constructor() :
    Lambda<Unit>(0),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
