/*
 * Captures a text and the chat fragment so the text can be passed to handleText later from a
 * no-argument callback, which returns Unit. Every variant does the same thing.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatFragmentTextAction implements Function0 {
    // Selects which of the merged actions this instance stands for
    public final int variant;
    public final TelemedChatFragment fragment;
    public final String text;

    public ChatFragmentTextAction(TelemedChatFragment fragment, String text, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The text is fixed at construction, so each invoke passes the same string.
                fragment.handleText(text);
                return Unit.INSTANCE;
            default:
                fragment.handleText(text);
                return Unit.INSTANCE;
        }
    }
}
