/*
 * Implements the Int-to-value function type; invoke returns nothing and throws
 * NullPointerException for any index.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

class ConversationSymptomatorProfileScreenConversationSymptomatorProfileContentLambdaLambdaInlinedItemsDefaultClosure6x5x1 protected constructor() :
    (Int) -> Any? {
    override fun invoke(p: Int): Any? {
        throw NullPointerException()
    }
}
