/*
 * Composable lambda that draws the conversation button on the subscription screen. invoke takes
 * the Composer as its first argument, ignores the second, and passes the stored conversations
 * state, UI listener, analytics and modifier to ConversationButton. Every stored kind leads to
 * that same call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history.ConversationsState;

public final class DorretroPlusScreenContent implements Function2 {
    public final int kind;
    public final ConversationsState state;
    public final DorretroPlusUiListener listener;
    public final DorretroPlusAnalytics analytics;
    public final Modifier modifier;

    public DorretroPlusScreenContent(ConversationsState conversationsState, DorretroPlusUiListener dorretroPlusUiListener, DorretroPlusAnalytics dorretroPlusAnalytics, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.state = conversationsState;
        this.listener = dorretroPlusUiListener;
        this.analytics = dorretroPlusAnalytics;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags come from updateChangedFlags applied to the constant 3073 on
                // every call, so they do not depend on any stored field.
                DorretroPlusScreenKt.ConversationButton(this.state, this.listener, this.analytics, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                DorretroPlusScreenKt.ConversationButton(this.state, this.listener, this.analytics, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
