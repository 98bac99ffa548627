/*
 * Runs as a coroutine block that hides the soft keyboard from the fragment's message field, waits,
 * and then shows a tutorial of the given type on the host fragment.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.telemed.model.TelemedTutorialType
import ru.dorretro.core.ui.utils.KeyboardUtils

class TelemedChatFragmentPrepareTutorialAndShowWithoutKeyboardInlinedOnHideKeyboardVtjQ1ooDefaultClosure(
    private val fragment: TelemedChatFragment,
    private val delayMillis: Long,
    private val host: TelemedChatFragment,
    private val tutorialType: TelemedTutorialType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        KeyboardUtils.hideKeyboard(fragment.binding.editMessage)
        // The tutorial is shown only after this pause, so it follows the keyboard hide; a zero
        // delay shows it at once.
        delay(delayMillis)
        host.showTutorial(tutorialType)
    }
}
