/*
 * Wraps a text measurement as a one-argument function of a candidate size. Each call takes a
 * TextUnit and multiplies its numeric value by a fixed ratio. It then passes the candidate and the
 * scaled value, together with the stored style, into TextStyle.a. The TextMeasurer is run on the
 * stored text with that result, and invoke returns a value read from the measurement. Everything
 * except the candidate and the constraints is fixed at construction, so one instance can be called
 * with many sizes.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function1;

public final class AutoSizeTextMeasurer implements Function1 {
    public final BoxWithConstraintsScope boxScope;
    public final AnnotatedString text;
    public final TextStyle style;
    /**
     * Multiplier for the candidate's numeric value: a value of 16 with scale 1.5 yields 24, and a
     * scale of 0 yields 0.
     */
    public final float scale;
    public final int maxLines;
    public final LayoutDirection layoutDirection;
    public final boolean softWrap;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final TextMeasurer measurer;

    public AutoSizeTextMeasurer(BoxWithConstraintsScope boxScope, AnnotatedString text, TextStyle style, float f, int i, LayoutDirection layoutDirection, boolean z, Density density, FontFamily.Resolver resolver, TextMeasurer textMeasurer) {
        this.boxScope = boxScope;
        this.text = text;
        this.style = style;
        this.scale = f;
        this.maxLines = i;
        this.layoutDirection = layoutDirection;
        this.softWrap = z;
        this.density = density;
        this.fontFamilyResolver = resolver;
        this.measurer = textMeasurer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TextUnit; anything else fails this cast with a
        // ClassCastException.
        long fontSize = ((TextUnit) obj).packedValue;
        TextUnitKt.a(fontSize);
        // Scales the candidate size by the ratio, keeping its unit type bits.
        long scaledSize = TextUnitKt.d(TextUnit.c(fontSize) * this.scale, 0xff00000000L & fontSize);
        // The candidate's packed value and the scaled value go into separate argument slots next
        // to the stored style. The resulting scaledStyle is the only style the measurer receives,
        // so the stored style is never passed on directly.
        TextStyle scaledStyle = TextStyle.a(this.style, 0L, fontSize, null, null, null, 0L, null, 0, scaledSize, null, null, 0, 16646141);
        // The constraints value comes from a call on the box scope made inside each invoke rather
        // than from a field, so it is fetched anew for every candidate.
        long constraints = this.boxScope.f();
        AnnotatedString annotatedString = this.text;
        Density density = this.density;
        FontFamily.Resolver resolver = this.fontFamilyResolver;
        // Text, wrapping, line limit, direction, density and font resolver are fixed fields. Only
        // the style and the constraints change between calls, and the chained call's result is
        // returned as an Object.
        return TextMeasurer.b(this.measurer, annotatedString, scaledStyle, this.softWrap, this.maxLines, null, constraints, this.layoutDirection, density, resolver, 1056).e();
    }
}
