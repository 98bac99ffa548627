/*
 * A Compose restart lambda that stores every argument of a BenefitLabel call and replays the call
 * when invoked with a Composer. The icon, title, colours, shape, modifier, text style and colour
 * filter pass through unchanged. Only the two change-mask arguments are rebuilt on each call.
 */
package ru.dorretro.feature.subscription.extended.benefits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiImage;

public final class ExtendedBenefitsContent implements Function2 {
    public final UiImage icon;
    public final String title;
    public final long titleColor;
    public final long textColor;
    public final Shape shape;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final long backgroundColor;
    public final ColorFilter colorFilter;
    public final int changed;

    /**
     * The first int parameter is not stored; only the second, i2, is kept, as changed.
     */
    public ExtendedBenefitsContent(UiImage uiImage, String str, long j, long j2, Shape shape, Modifier modifier, TextStyle textStyle, long j3, ColorFilter colorFilter, int i, int i2) {
        this.icon = uiImage;
        this.title = str;
        this.titleColor = j;
        this.textColor = j2;
        this.shape = shape;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.backgroundColor = j3;
        this.colorFilter = colorFilter;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask passed is updateChangedFlags(1), which does not depend on any field, and
        // the second is the stored changed value, passed without modification; the Integer
        // argument is ignored.
        ExtendedSubscriptionBenefitsBottomSheetKt.BenefitLabel(this.icon, this.title, this.titleColor, this.textColor, this.shape, this.modifier, this.textStyle, this.backgroundColor, this.colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
    }
}
