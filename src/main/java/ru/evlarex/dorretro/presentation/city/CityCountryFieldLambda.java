/*
 * Captures every argument of one showSearchItem call and replays it. Invoking the object with a
 * Composer and an Integer calls ChangeCityCountryScreenKt.showSearchItem again with the same
 * captured values and bitmasks, then returns Unit. No field is ever reassigned, so repeated
 * invocations pass identical inputs.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CityCountryFieldLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean showDivider;
    public final TextStyle textStyle;
    /**
     * This bitmask is not forwarded as is: each invoke sets bit 0 and runs the result through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Forwarded unchanged as showSearchItem's last argument.
     */
    public final int defaults;

    public CityCountryFieldLambda(String title, Function0 onClick, Modifier modifier, String subtitle, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, boolean isSelected, boolean isEnabled, boolean showDivider, TextStyle textStyle, int changed, int defaults) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.showDivider = showDivider;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and never read. A non-Integer throws ClassCastException
        // and null throws NullPointerException from getClass, both before showSearchItem runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: changed = 6 becomes 6 | 1 = 7 before updateChangedFlags. An odd value such as 7
        // is left as is by the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextStyle textStyle = this.textStyle;
        int defaults = this.defaults;
        ChangeCityCountryScreenKt.showSearchItem(this.title, this.onClick, this.modifier, this.subtitle, this.leadingContent, this.trailingContent, this.isSelected, this.isEnabled, this.showDivider, textStyle, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
