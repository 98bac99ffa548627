/*
 * Holds the arguments of one Advantages call so that the Compose runtime can run it again with the
 * Composer it passes in. invoke forwards the stored list, click callback, modifier, padding and
 * item height unchanged, then returns Unit. The flags handed to invoke are unboxed but not used.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvantagesBlock implements Function2 {
    public final int changed;
    public final int defaults;
    public final PaddingValues contentPadding;
    public final int itemHeight;
    public final Function0 onClick;
    public final Modifier modifier;
    public final List items;

    public AdvantagesBlock(List items, Function0 onClick, Modifier modifier, PaddingValues contentPadding, int itemHeight, int changed, int defaults) {
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.itemHeight = itemHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed flags get their low bit set and are remapped by the runtime's
        // updateChangedFlags before the call. The defaults mask goes through as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int itemHeight = this.itemHeight;
        int defaults = this.defaults;
        AdvantagesKt.Advantages(this.items, this.onClick, this.modifier, this.contentPadding, itemHeight, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
