/*
 * Repeats a SearchDetailsInfoCardKt.SearchDetailsInfoCard call: invoked with a Composer and an
 * Integer, it passes the three stored content lambdas, modifier, padding and elevation with that
 * Composer and recomputed flags, and returns Unit.
 */
package ru.dorretro.core.ui.compose.component.searchdetails;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchDetailsInfoCardLambda implements Function2 {
    /**
     * Title, subtitle and trailing slots are held as ComposableLambdaImpl, the concrete type
     * SearchDetailsInfoCard is called with here, so callers must supply that type rather than any
     * Function.
     */
    public final ComposableLambdaImpl titleContent;

    public final ComposableLambdaImpl subtitleContent;

    public final ComposableLambdaImpl trailingContent;

    public final Modifier modifier;

    public final PaddingValues contentPadding;

    public final float elevation;

    public final int changedFlags;

    public SearchDetailsInfoCardLambda(ComposableLambdaImpl titleContent, ComposableLambdaImpl subtitleContent,
            ComposableLambdaImpl trailingContent, Modifier modifier, PaddingValues contentPadding, float elevation,
            int changedFlags) {
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer argument is only cast; changedFlags with bit 0 set, run through
        // updateChangedFlags, is what the call receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposableLambdaImpl titleContent = this.titleContent;
        ComposableLambdaImpl subtitleContent = this.subtitleContent;
        PaddingValues contentPadding = this.contentPadding;
        float elevation = this.elevation;
        // Argument order matches the field order; the three content lambdas share a type, so
        // swapping them would compile and render the slots in the wrong place.
        SearchDetailsInfoCardKt.SearchDetailsInfoCard(titleContent, subtitleContent, trailingContent, modifier, contentPadding,
                elevation, composer, changed
        );
        return Unit.INSTANCE;
    }
}
