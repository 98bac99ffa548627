/*
 * Backs three different calls with one captured object, picked by kind. Kind 0 re-invokes
 * NotificationsTopAppBar with a Function0, kind 1 is a two-Boolean callback that writes into a
 * NotificationsViewModel, and any other kind re-invokes NotificationsScreen with a Function1. Only
 * kind 1 treats its arguments as Booleans; the others expect a Composer and an Integer.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationsContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Function for kinds 0 and 2 and a NotificationsViewModel for kind 1, so it must match
     * the cast of the branch that kind selects.
     */
    public final Object source;

    public NotificationsContentLambda(Function function, int unused, int kind) {
        this.kind = kind;
        this.source = function;
    }

    /**
     * Fixes kind to 1, the only kind whose source is a view model.
     */
    public NotificationsContentLambda(NotificationsViewModel source) {
        this.kind = 1;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationsScreenKt.NotificationsTopAppBar((Function0) this.source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                ((SnapshotMutableStateImpl) ((NotificationsViewModel) this.source).uiState.notificationsEnabled).setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            // Kind 2 and any other value land here.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationsScreenKt.NotificationsScreen((Function1) this.source, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
