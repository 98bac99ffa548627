/*
 * Forwards a draft card click to the supplied onAction callback with the captured
 * ChatDraftUiModel. The 0 branch and the default branch pass the same model to the same callback,
 * so the variant does not change what is sent.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraftCardClickHandler implements Function0<Unit> {
    public final int variant;
    public final Function1 onAction;
    public final ChatDraftUiModel uiModel;

    public DraftCardClickHandler(Function1 onAction, ChatDraftUiModel uiModel, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.uiModel = uiModel;
    }

    @Override
    public final Unit invoke() {
        ChatDraftUiModel uiModel = this.uiModel;
        Function1 onAction = this.onAction;
        switch (variant) {
            case 0:
                {
                    RoundedCornerShape shape = DraftCardKt.cardShape;
                    // The model is passed as the only argument. Whatever onAction returns is
                    // discarded, and Unit.INSTANCE is returned instead.
                    onAction.invoke(uiModel);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RoundedCornerShape shape = DraftCardKt.cardShape;
                    onAction.invoke(uiModel);
                    return Unit.INSTANCE;
                }
        }
    }
}
