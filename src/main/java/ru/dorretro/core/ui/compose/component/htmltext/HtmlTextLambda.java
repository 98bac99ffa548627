/*
 * Captures every argument of an HtmlText call so that Compose can run it again when its restart
 * scope is invalidated. invoke replays the call with the supplied composer, sets the force bit on
 * the first flags word, and passes the second word through as stored.
 */
package ru.dorretro.core.ui.compose.component.htmltext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each field mirrors one HtmlText parameter and is set once in the constructor.
 */
public final class HtmlTextLambda implements Function2 {
    public final String html;
    public final Modifier modifier;
    public final long color;
    public final TextStyle textStyle;
    public final boolean isLinkEnabled;
    public final int maxLines;
    public final int overflow;
    public final Function1 onLinkClick;
    public final Function1 onTextLayout;
    public final int minLines;
    public final int changedFlags;
    public final int changedFlags2;

    public HtmlTextLambda(String html, Modifier modifier, long color, TextStyle textStyle, boolean isLinkEnabled, int maxLines, int overflow, Function1 onLinkClick, Function1 onTextLayout, int minLines, int changedFlags, int changedFlags2) {
        this.html = html;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.isLinkEnabled = isLinkEnabled;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.onLinkClick = onLinkClick;
        this.onTextLayout = onTextLayout;
        this.minLines = minLines;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 forces the replay to run instead of skip. For example, a stored 0b110
        // becomes 0b111 before updateChangedFlags normalizes it. The int argument to invoke is
        // read only to unbox it and is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int minLines = this.minLines;
        // Only the first flags word gets the force bit and normalization. changedFlags2 reaches
        // HtmlText exactly as it was captured.
        HtmlTextKt.HtmlText(this.html, this.modifier, this.color, this.textStyle, this.isLinkEnabled, this.maxLines, this.overflow, this.onLinkClick, this.onTextLayout, minLines, composer, updatedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
