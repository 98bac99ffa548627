/*
 * Implements SymptomatorProfileAdapter's symptomator click callback for the chat, holding a
 * reference to the chat fragment.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

public final class ChatSymptomatorClickListener implements SymptomatorProfileAdapter.OnConversationSymptomatorClickListener {
    public final TelemedChatFragment fragment;

    public ChatSymptomatorClickListener(TelemedChatFragment fragment) {
        this.fragment = fragment;
    }
}
