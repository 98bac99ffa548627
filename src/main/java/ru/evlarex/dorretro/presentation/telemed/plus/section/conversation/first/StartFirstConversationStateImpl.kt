/*
 * Implements the section state by passing each click on to the screen-wide listener supplied at
 * construction.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.StartFirstConversationSectionListener

public class StartFirstConversationStateImpl(
  val listener: DorretroPlusUiListener
) : StartFirstConversationState,
    StartFirstConversationSectionListener {
  override fun onStartFirstConversationClick() {
    // Delegates only; the injected listener handles the click.
    listener.onStartFirstConversationClick()
  }
}
