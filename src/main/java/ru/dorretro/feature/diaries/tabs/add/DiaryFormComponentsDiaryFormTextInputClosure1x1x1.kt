/*
 * Handles edits to a text-comment answer by updating its state and reporting the change.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl

internal class DiaryFormComponentsDiaryFormTextInputClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The receiver must be a DiaryFormSingleEntityTextCommentStateImpl, or the cast throws.
        val state = receiver as DiaryFormSingleEntityTextCommentStateImpl
        // Any edit clears a stale validation message first.
        state.validationError = ""
        state.text = it
        state.onAnswerChanged()
    }
}
