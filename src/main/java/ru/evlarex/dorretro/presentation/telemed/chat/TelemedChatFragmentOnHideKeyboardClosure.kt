/*
 * Suspend function type whose invoke always throws NullPointerException; its only constructor is
 * protected.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope

class TelemedChatFragmentOnHideKeyboardClosure protected constructor() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
