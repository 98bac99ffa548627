package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for BulletText; it has only one target, so it carries no variant.
 */
public final class BulletsContentLambda
implements Function2 {
    public final String text;
    public final float bulletSize;
    public final long bulletColor;
    public final TextStyle textStyle;
    public final BiasAlignment.Vertical bulletAlignment;
    public final float bulletStartPadding;
    public final float bulletEndPadding;
    public final long textColor;
    public final Modifier modifier;
    public final int changed;

    public BulletsContentLambda(String string, float f, long l, TextStyle textStyle, BiasAlignment.Vertical vertical, float f2, float f3, long l2, Modifier modifier, int n) {
        this.text = string;
        this.bulletSize = f;
        this.bulletColor = l;
        this.textStyle = textStyle;
        this.bulletAlignment = vertical;
        this.bulletStartPadding = f2;
        this.bulletEndPadding = f3;
        this.textColor = l2;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Forces recomposition while keeping the stability bits that were recorded for the first
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BulletsKt.BulletText(this.text, this.bulletSize, this.bulletColor, this.textStyle, this.bulletAlignment, this.bulletStartPadding, this.bulletEndPadding, this.textColor, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
