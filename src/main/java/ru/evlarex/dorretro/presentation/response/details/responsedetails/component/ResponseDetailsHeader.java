/*
 * Restart lambda for the response title: invoked with a Composer, it calls ResponseTitle with the
 * seven captured values in constructor order and returns Unit, ignoring the second argument.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResponseDetailsHeader implements Function2 {

    public final String title;

    public final Integer badge;

    public final String subtitle;

    public final String hint;

    public final boolean expanded;

    public final boolean highlighted;

    public final Modifier modifier;

    /**
     * All seven values are stored as given; badge is a boxed Integer and is passed on without
     * unboxing.
     */
    public ResponseDetailsHeader(String title, Integer badge, String subtitle, String hint, boolean expanded, boolean highlighted, Modifier modifier, int changed) {
        this.title = title;
        this.badge = badge;
        this.subtitle = subtitle;
        this.hint = hint;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // 1572865 | 1 equals 1572865, because that constant (0x180001) already has its lowest bit
        // set; only this fixed value goes through updateChangedFlags.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(1572865 | 1);
        boolean bl2 = this.highlighted;
        Modifier modifier = this.modifier;
        ResponseDetailsKt.ResponseTitle(this.title, badge, subtitle, hint, expanded, bl2, modifier, composer, n2);
        return Unit.INSTANCE;
    }
}
