/*
 * Holds only an empty companion, and the private constructor blocks instances.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

class OpenConversationBottomSheetDirections private constructor() {
  public companion object
}
