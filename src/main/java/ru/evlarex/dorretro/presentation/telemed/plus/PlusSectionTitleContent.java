/*
 * Composable lambda that redraws a section title on the subscription screen by forwarding every
 * stored argument, from the text and subtitle to the click callback, to PlusSectionTitle. invoke
 * takes the Composer as its first argument and ignores the second. The two stored ints fill the
 * trailing int parameters of that call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.tutorial.PlusTutorialState;

public final class PlusSectionTitleContent implements Function2 {
    public final String text;
    public final String subtitle;
    public final Modifier modifier;
    public final Integer badge;
    public final PlusTutorialState tutorialState;
    public final int titleStyle;
    public final PaddingValuesImpl padding;
    public final PlusTitleColors colors;
    public final Function1 onClick;
    /**
     * OR-ed with 1 before updateChangedFlags, so bit 0 is always set in the input: a stored 4
     * becomes updateChangedFlags(5).
     */
    public final int flags;
    /**
     * Forwarded to PlusSectionTitle unchanged as its last argument.
     */
    public final int changedFlags;

    public PlusSectionTitleContent(String text, String subtitle, Modifier modifier, Integer badge, PlusTutorialState tutorialState, int titleStyle, PaddingValuesImpl paddingValuesImpl, PlusTitleColors colors, Function1 onClick, int flags, int changedFlags) {
        this.text = text;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.badge = badge;
        this.tutorialState = tutorialState;
        this.titleStyle = titleStyle;
        this.padding = paddingValuesImpl;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlusSectionTitleKt.PlusSectionTitle(this.text, this.subtitle, this.modifier, this.badge, this.tutorialState, this.titleStyle, this.padding, this.colors, this.onClick, (Composer) obj, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
