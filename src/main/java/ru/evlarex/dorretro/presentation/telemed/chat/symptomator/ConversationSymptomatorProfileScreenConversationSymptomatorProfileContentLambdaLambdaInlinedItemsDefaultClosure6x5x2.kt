/*
 * Adapts a per-item function into an index-based one: invoke looks up items at the given index and
 * returns itemContent's result for that element.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda

class ConversationSymptomatorProfileScreenConversationSymptomatorProfileContentLambdaLambdaInlinedItemsDefaultClosure6x5x2(val itemContent: ChatLambda, val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items makes the list lookup throw before itemContent is called.
        return itemContent.invoke(items[index])
    }
}
