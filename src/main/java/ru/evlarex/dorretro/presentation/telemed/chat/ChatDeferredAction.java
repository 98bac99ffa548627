/*
 * Defers one of two chat operations until it is invoked, holding two untyped operands that invoke
 * casts according to variant. Variant 0 resets the view model's upload controller and opens an
 * attachment. Any other variant loads from the repository by a string key and returns that result.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.ChatAttachment;

public final class ChatDeferredAction implements Function0 {
    // 0: fragment and attachment; otherwise view model and a string key
    public final int variant;
    public final Object first;
    public final Object second;

    public ChatDeferredAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // If an operand's type does not match the chosen variant, the cast here throws
                // ClassCastException.
                TelemedChatFragment telemedChatFragment = (TelemedChatFragment) this.first;
                telemedChatFragment.getViewModel().uploadController.reset();
                telemedChatFragment.openAttachment((ChatAttachment) this.second);
                return Unit.INSTANCE;
            default:
                return ((TelemedChatViewModel) this.first).repository.load((String) this.second);
        }
    }
}
