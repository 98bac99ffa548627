/*
 * Stores a title, subtitle, button text, two colours and a modifier so that a Composer can call
 * NoSurchargeInAppContentKt.InAppContentText again with the same values. It returns Unit after the
 * call.
 */
package ru.dorretro.feature.inapp.fullscreen.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InAppContentTextLambda implements Function2 {
    public final long backgroundColor;
    public final String buttonText;
    /**
     * The caller's changed mask, kept so that a later call passes the original flags instead of a
     * fresh mask.
     */
    public final int flags;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;
    public final long textColor;

    public InAppContentTextLambda(String title, String subtitle, String buttonText, long textColor, Modifier modifier, long backgroundColor, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.textColor = textColor;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Modifier modifier = this.modifier;
        long backgroundColor = this.backgroundColor;
        // OR-ing 1 into the stored flags before updateChangedFlags keeps the caller's bits and
        // always sets the lowest bit. For example, flags 6 becomes 7.
        NoSurchargeInAppContentKt.InAppContentText(this.title, this.subtitle, this.buttonText, this.textColor, modifier, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
