/*
 * Adapts the view model's retry action to a no-argument function: invoke casts receiver to
 * ConversationSymptomatorProfileViewModel and calls onRetryClick, so a null or differently typed
 * receiver makes the cast throw.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

internal class ConversationSymptomatorProfileScreenConversationSymptomatorProfileScreenClosure1x1(
    arity: Int, private val receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int,
) : kotlin.jvm.functions.Function0<Unit>
{
    override fun invoke(): Unit {
        (this.receiver as ConversationSymptomatorProfileViewModel).onRetryClick()
    }
}
