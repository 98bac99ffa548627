/*
 * Wraps three unrelated composable calls behind one Function2 and chooses the call through kind,
 * which only the constructors set. The (flags, bits, text, enabled) constructor gives 0, the
 * (ConversationUiModel, enabled, bits) constructor gives 1, and the (bits, Modifier, enabled)
 * constructor gives 2. payload holds the String, model or Modifier that the matching branch casts
 * back. bits feeds either a trailing argument or the changed mask.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryCardKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel;
import ru.dorretro.core.ui.compose.component.doctor.OfflineAndOnlineTabLayoutKt;

public final class MedCardMixedComposable implements Function2 {
    // 0: medcard label, 1: conversation history card, 2: offline/online tab layout
    public final int kind;
    public final boolean enabled;
    public final Object payload;
    /**
     * For kind 0 this is passed unchanged as MedCardLabel's last argument; for kinds 1 and 2 it is
     * merged into the changed mask.
     */
    public final int bits;

    public MedCardMixedComposable(int flags, int bits, String text, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = text;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the mask is built from 1 alone, and bits travels separately as its own
                // argument.
                MedCardCategoryKt.MedCardLabel(this.enabled, (String) this.payload, composer, updatedFlags, this.bits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing with 1 keeps the low force bit set whatever bits holds; for example, bits
                // 4 gives updateChangedFlags(5), and bits 5 stays 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ConversationHistoryCardKt.ConversationHistoryCard((ConversationUiModel) this.payload, this.enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                OfflineAndOnlineTabLayoutKt.OfflineAndOnlineTabLayout(this.enabled, (Modifier) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public MedCardMixedComposable(int bits, Modifier modifier, boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
        this.payload = modifier;
        this.bits = bits;
    }

    public MedCardMixedComposable(ConversationUiModel conversationUiModel, boolean enabled, int bits) {
        this.kind = 1;
        this.payload = conversationUiModel;
        this.enabled = enabled;
        this.bits = bits;
    }
}
