/*
 * A suspend function over a nullable value that only subclasses can construct, because its
 * constructor is protected.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

class TelemedChatViewModelMapWithPreviousClosure protected constructor() : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? {
        throw NullPointerException()
    }
}
