/*
 * Replays one of two composables from stored arguments when Compose restarts a scope. Kind 0
 * re-invokes an FAQ item with its number, modifier, flag and composable content. Kind 1 re-invokes
 * a diary form button. The constructor chosen fixes the kind, and the two int fields swap roles
 * between the branches.
 */
package ru.evlarex.dorretro.presentation.referral.rules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;

public final class ChooseServiceResultListener implements Function2 {
    public final int kind;
    public final Function function;
    public final Modifier modifier;
    /**
     * In kind 0 this is the item's number, and in kind 1 it is the changed mask for the button.
     */
    public final int number;
    public final boolean flag;
    /**
     * In kind 0 this is the changed mask, and in kind 1 it is passed unchanged as the button's
     * trailing int.
     */
    public final int flags;

    public ChooseServiceResultListener(int number, Modifier modifier, boolean flag, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.kind = 0;
        this.number = number;
        this.modifier = modifier;
        this.flag = flag;
        this.function = composableLambdaImpl;
        this.flags = flags;
    }

    public ChooseServiceResultListener(boolean flag, Function0 function, Modifier modifier, int number, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.function = function;
        this.modifier = modifier;
        this.number = number;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int flags = this.flags;
        int kind = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (kind) {
            case 0:
                // Example: flags 4 become 5 before updateChangedFlags.
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.function;
                InviteRulesScreenKt.FaqItem(this.number, this.modifier, this.flag, composableLambdaImpl, composer, itemFlags);
                return Unit.INSTANCE;
            default:
                // Here the forced mask comes from number, and flags is passed last, matching how
                // the kind 1 constructor stored its two ints.
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                DiaryFormComponentsKt.DiaryFormButton(this.flag, (Function0) this.function, this.modifier, composer, buttonFlags, flags);
                return Unit.INSTANCE;
        }
    }
}
