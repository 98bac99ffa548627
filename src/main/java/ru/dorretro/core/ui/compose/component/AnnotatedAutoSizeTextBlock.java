/*
 * Keeps every argument of one AnnotatedAutoSizeText call so the runtime can call it again. These
 * include the colour and text metrics held as longs, alignment, line limits, inline content and a
 * layout callback. invoke casts its first argument to the Composer and ignores the flags passed
 * in. It then forwards all stored values in their original order, with three remapped changed
 * words, and returns Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedAutoSizeTextBlock implements Function2 {
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final BiasAlignment alignment;
    /**
     * color, lineHeight, letterSpacing, fontSize and baselineShift are kept as raw longs and
     * passed on without conversion, so AnnotatedAutoSizeText alone decides how they are encoded.
     */
    public final long baselineShift;
    public final long color;
    public final float fontScale;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final int overflow;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final SuggestedFontSizesStatus status;
    public final AnnotatedString text;
    public final boolean softWrap;
    /**
     * Typed as Kotlin's EmptyList, so the only list this block can carry has no entries.
     */
    public final EmptyList suggestedFontSizes;

    public AnnotatedAutoSizeTextBlock(AnnotatedString text, Modifier modifier, long color, TextStyle style, EmptyList suggestedFontSizes, SuggestedFontSizesStatus status, long lineHeight, long letterSpacing, long fontSize, long baselineShift, BiasAlignment alignment, int maxLines, boolean softWrap, int overflow, int minLines, Map inlineContent, Function1 onTextLayout, float fontScale, int changed, int changed1, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.suggestedFontSizes = suggestedFontSizes;
        this.status = status;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
        this.baselineShift = baselineShift;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.fontScale = fontScale;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first of the three changed words gets its low bit set, and all three are
        // remapped by updateChangedFlags. The arguments are spread over three words because one
        // flags word covers a limited number of parameters.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        Modifier modifier = this.modifier;
        Map inlineContent = this.inlineContent;
        Function1 onTextLayout = this.onTextLayout;
        float fontScale = this.fontScale;
        // The argument order must match AnnotatedAutoSizeText's parameter list exactly. Several
        // neighbours share a type, such as the five longs and the three line ints, so a swapped
        // pair would still compile.
        AutoSizeTextKt.AnnotatedAutoSizeText(this.text, modifier, this.color, this.style, this.suggestedFontSizes, this.status, this.lineHeight, this.letterSpacing, this.fontSize, this.baselineShift, this.alignment, this.maxLines, this.softWrap, this.overflow, this.minLines, inlineContent, onTextLayout, fontScale, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
