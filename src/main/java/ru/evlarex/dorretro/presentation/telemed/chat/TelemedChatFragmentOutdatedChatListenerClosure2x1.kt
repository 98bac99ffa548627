/*
 * Handles the outdated-chat card's action button by navigating from the chat fragment to the
 * navigator screen.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.navigation.fragment.findNavController
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatOutdatedCardView
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorInput
import ru.dorretro.core.ui.extensions.navigateSafely

class TelemedChatFragmentOutdatedChatListenerClosure2x1(
    private val fragment: TelemedChatFragment
) : TelemedChatOutdatedCardView.Listener {

    override fun onActionClick() {
        // Goes through the core navigateSafely extension with the generated chat-to-navigator
        // direction, passing NavigatorInput.Initial as the navigator's argument.
        fragment.findNavController().navigateSafely(
            TelemedChatFragmentDirections.actionTelemedChatToNavigator(
                NavigatorInput.Initial
            )
        )
    }
}
