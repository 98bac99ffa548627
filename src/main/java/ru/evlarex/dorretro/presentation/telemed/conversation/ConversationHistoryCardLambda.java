/*
 * A no-argument callback that returns Unit for every variant, so it can fill any Function0 slot
 * where no work is needed.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationHistoryCardLambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ConversationHistoryCardLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Reading this static field makes the JVM initialise ConversationHistoryCardKt if
                // that has not happened yet. The value read is discarded, and the result is Unit
                // as in the other cases.
                final RoundedCornerShape shape = ConversationHistoryCardKt.cardShape;
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
