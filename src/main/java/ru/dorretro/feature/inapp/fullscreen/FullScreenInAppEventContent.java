/*
 * Holds an event flow and a FragmentActivity so that a Composer can call
 * InAppFullScreenKt.FullScreenInAppEventHandler again with them. invoke forwards both unchanged
 * with the constant changed mask 1 and returns Unit.
 */
package ru.dorretro.feature.inapp.fullscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class FullScreenInAppEventContent implements Function2 {
    public final FragmentActivity activity;
    public final SharedFlow eventFlow;

    public FullScreenInAppEventContent(SharedFlow eventFlow, FragmentActivity activity, int i) {
        this.eventFlow = eventFlow;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        SharedFlow sharedFlow = this.eventFlow;
        // The handler gets the same flow instance on every invocation, because the field is final
        // and set once in the constructor.
        InAppFullScreenKt.FullScreenInAppEventHandler(sharedFlow, this.activity, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
