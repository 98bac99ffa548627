/*
 * Acts as the restart function for one of two composables. It is invoked with a Composer and an
 * unused Integer, and it calls ScrollDownButton or TelemedDoctor again with the values captured at
 * construction. The constructor that is used fixes the variant. For the button, changedFlags and
 * defaultFlags are the composable's own flags; for the doctor item, they are plain arguments.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorKt;

public final class ChatComposableLambda implements Function2 {
    // 0 restarts the scroll-down button, 1 restarts the doctor item
    public final int variant;
    public final int unreadCount;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean visible;
    public final Function onClick;
    public final Modifier modifier;

    /**
     * Builds variant 1, where the three ints are forwarded to TelemedDoctor as ordinary arguments.
     */
    public ChatComposableLambda(int unreadCount, int changedFlags, int defaultFlags, boolean visible, Function1 onClick, Modifier modifier, int extraFlags) {
        this.variant = 1;
        this.unreadCount = unreadCount;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is ORed into the captured changed flags before
                // updateChangedFlags, and defaultFlags passes through unchanged.
                ScrollDownButtonKt.ScrollDownButton(unreadCount, visible, (Function0) onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags here come from the constant 3073, because in this variant
                // changedFlags is passed as a data argument.
                TelemedDoctorKt.TelemedDoctor(unreadCount, changedFlags, defaultFlags, visible, (Function1) onClick, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0. The onClick value must be a Function0, because invoke casts it back to
     * that type for ScrollDownButton.
     */
    public ChatComposableLambda(int unreadCount, boolean visible, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.unreadCount = unreadCount;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
