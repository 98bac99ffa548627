/*
 * A suspend function from Any? to Any? with a protected constructor whose invoke throws
 * NullPointerException for every input.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

class FeedbackChatViewModelMapWithPreviousClosure protected constructor() : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        throw NullPointerException()
    }
}
