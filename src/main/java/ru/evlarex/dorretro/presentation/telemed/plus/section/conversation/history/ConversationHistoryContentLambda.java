/*
 * Restart lambda body that draws either the conversation history tabs or the feedback rating with
 * the captured index, callback and modifier. Variant 0 calls ConversationHistoryTabs and any other
 * value calls EditFeedbackScreenKt.FeedbackRating, with both receiving the same argument order.
 * The constructor's changed argument is not stored, so neither branch depends on it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.feedback.edit.edit.EditFeedbackScreenKt;

/* Restart lambda that recomposes the tabs with fixed changed flags. */
public final class ConversationHistoryContentLambda implements Function2 {
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever composable the variant selects.
     */
    public final int conversationIndex;
    public final Function1 onConversationSelected;
    public final Modifier tabsModifier;

    public ConversationHistoryContentLambda(int conversationIndex, Function1 onConversationSelected, Modifier tabsModifier, int changed, int variant) {
        this.variant = variant;
        this.conversationIndex = conversationIndex;
        this.onConversationSelected = onConversationSelected;
        this.tabsModifier = tabsModifier;
    }

    @Override
    public final Object invoke(Object arg0, Object value) {
        int variant = this.variant;
        Composer composer = (Composer) arg0;
        switch (variant) {
            case 0:
                {
                    // Only the force bit, 1, is fed to updateChangedFlags here, so no parameter is
                    // reported as already known to be unchanged.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function1 onConversationSelected = this.onConversationSelected;
                    Modifier tabsModifier = this.tabsModifier;
                    ConversationHistorySectionKt.ConversationHistoryTabs(conversationIndex, updatedChanged, composer, tabsModifier, onConversationSelected);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // FeedbackRating gets its own constant, which is passed through
                    // updateChangedFlags as given.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(385);
                    Function1 onConversationSelected = this.onConversationSelected;
                    Modifier tabsModifier = this.tabsModifier;
                    EditFeedbackScreenKt.FeedbackRating(conversationIndex, updatedChanged, composer, tabsModifier, onConversationSelected);
                    return Unit.INSTANCE;
                }
        }
    }
}
