package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the two bullet list composables, which take the same parameters; variant
 * comes from the caller.
 */
public final class BulletsSpacedLambda
implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final List items;
    public final Arrangement.SpacedAligned arrangement;
    public final float bulletSize;
    public final TextStyle textStyle;
    public final float bulletStartPadding;
    public final float bulletEndPadding;
    public final Modifier modifier;
    public final long bulletColor;
    public final BiasAlignment.Vertical bulletAlignment;
    public final long textColor;
    public final int changed;
    public final int defaultsMask;

    public BulletsSpacedLambda(List list, Arrangement.SpacedAligned spacedAligned, float f, TextStyle textStyle, float f2, float f3, Modifier modifier, long l, BiasAlignment.Vertical vertical, long l2, int n, int n2, int n3) {
        this.variant = n3;
        this.items = list;
        this.arrangement = spacedAligned;
        this.bulletSize = f;
        this.textStyle = textStyle;
        this.bulletStartPadding = f2;
        this.bulletEndPadding = f3;
        this.modifier = modifier;
        this.bulletColor = l;
        this.bulletAlignment = vertical;
        this.textColor = l2;
        this.changed = n;
        this.defaultsMask = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Variant 0 restarts BulletList and any other value restarts BulletItems, so an unknown
        // variant still gives a call, never an error.
        switch (this.variant) {
            case 0: {
                // Setting bit 0 forces recomposition rather than allowing a skip; the stored
                // changed bits are carried over.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Parameters are passed through unchanged, defaultsMask included, so defaulted
                // arguments are resolved again inside the callee.
                BulletsKt.BulletList(this.items, this.arrangement, this.bulletSize, this.textStyle, this.bulletStartPadding, this.bulletEndPadding, this.modifier, this.bulletColor, this.bulletAlignment, this.textColor, composer, flags, this.defaultsMask);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BulletsKt.BulletItems(this.items, this.arrangement, this.bulletSize, this.textStyle, this.bulletStartPadding, this.bulletEndPadding, this.modifier, this.bulletColor, this.bulletAlignment, this.textColor, composer, flags, this.defaultsMask);
                return Unit.INSTANCE;
            }
        }
    }
}
