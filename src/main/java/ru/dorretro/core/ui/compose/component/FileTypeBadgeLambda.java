/*
 * Stores every argument of FileTypeBadge and replays them on invoke with the Composer taken from
 * the first argument. The arguments are the text, modifier, corner shape, padding, text style,
 * packed color, changed bits and defaults mask.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileTypeBadgeLambda
implements Function2 {
    public final String fileType;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    public final PaddingValuesImpl padding;
    public final TextStyle textStyle;
    /**
     * Color kept in its packed long form and forwarded without conversion.
     */
    public final long color;
    public final int changed;
    public final int defaultsMask;

    public FileTypeBadgeLambda(String string, Modifier modifier, RoundedCornerShape roundedCornerShape, PaddingValuesImpl paddingValuesImpl, TextStyle textStyle, long l, int n, int n2) {
        this.fileType = string;
        this.modifier = modifier;
        this.shape = roundedCornerShape;
        this.padding = paddingValuesImpl;
        this.textStyle = textStyle;
        this.color = l;
        this.changed = n;
        this.defaultsMask = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaultsMask is forwarded untouched, so parameters that took defaults in the captured
        // call take them again. Only changed is altered, by setting its lowest bit.
        FileTypeBadgeKt.FileTypeBadge(this.fileType, this.modifier, this.shape, this.padding, this.textStyle, this.color, composer, flags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
