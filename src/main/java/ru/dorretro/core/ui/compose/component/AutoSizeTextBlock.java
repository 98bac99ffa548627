/*
 * Keeps every argument of one AutoSizeText call for a plain string, so the runtime can run it
 * again with the Composer passed to invoke. Colour and text metrics are held as longs, next to
 * alignment, line limits and a layout callback. invoke ignores the flags it is handed. It forwards
 * all stored values, three remapped changed words and the defaults mask, then returns Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextBlock implements Function2 {
    public final TextStyle style;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;
    public final BiasAlignment alignment;
    public final long baselineShift;
    public final long color;
    public final float fontScale;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final int overflow;
    public final SuggestedFontSizesStatus status;
    public final String text;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    /**
     * Typed as Kotlin's EmptyList, so the suggested sizes this block can pass on are always an
     * empty list.
     */
    public final EmptyList suggestedFontSizes;

    public AutoSizeTextBlock(String text, Modifier modifier, long color, TextStyle style, EmptyList suggestedFontSizes, SuggestedFontSizesStatus status, long lineHeight, long letterSpacing, long fontSize, long baselineShift, BiasAlignment alignment, int maxLines, boolean softWrap, int overflow, int minLines, Function1 onTextLayout, float fontScale, int changed, int changed1, int changed2, int defaults) {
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
        this.onTextLayout = onTextLayout;
        this.fontScale = fontScale;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is set only on the first changed word. All three words are remapped before
        // the call because the many parameters do not fit in one flags word.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The defaults mask is not remapped. It goes last, after the three flag words, matching
        // AutoSizeText's trailing parameter.
        int defaults = this.defaults;
        Modifier modifier = this.modifier;
        Function1 onTextLayout = this.onTextLayout;
        float fontScale = this.fontScale;
        // Neighbouring parameters share types, such as the five longs and the ints for maxLines,
        // overflow and minLines. The order here must track AutoSizeText's signature exactly, since
        // a swap would still compile.
        AutoSizeTextKt.AutoSizeText(this.text, modifier, this.color, this.style, this.suggestedFontSizes, this.status, this.lineHeight, this.letterSpacing, this.fontSize, this.baselineShift, this.alignment, this.maxLines, this.softWrap, this.overflow, this.minLines, onTextLayout, fontScale, composer, changedFlags, changedFlags1, changedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
