/*
 * Replays a MarkdownText call when Compose restarts its scope: invoke re-calls MarkdownText with
 * the stored values and the composer it receives.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkdownTextLambda implements Function2 {
    public final String content;
    public final Object extra;
    public final Modifier modifier;
    public final long style;
    public final int maxLines;
    public final boolean selectable;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, separate from changed, which is the only
     * value altered on replay.
     */
    public final int mask;

    public MarkdownTextLambda(String content, Object extra, Modifier modifier, long style, int maxLines, boolean selectable, int changed, int mask) {
        this.content = content;
        this.extra = extra;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.selectable = selectable;
        this.changed = changed;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest bit so the replayed call recomposes rather than skips; the
        // Integer given to invoke is only null-checked and not otherwise used.
        MarkdownTextKt.MarkdownText(this.content, this.extra, this.modifier, this.style, this.maxLines, this.selectable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
