/*
 * Re-invokes one of two banner composables with the captured title, text, subtitle, action and
 * modifier when Compose restarts the scope. The variant chooses the target: 0 draws
 * ReceptionForSubscribersBanner and anything else draws MyHealthBanner. Both paths take the
 * Composer from the first invoke argument and ignore the second.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;

/* Restart lambda that recomposes one of the static banners with updated changed flags. */
public final class StaticBannerContentLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String text;
    public final String subtitle;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Changed bitmask from the original call, replayed on each restart instead of being
     * recomputed.
     */
    public final int changed;

    public StaticBannerContentLambda(String title, String text, String subtitle, Function0 action, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object value) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    // OR-ing 1 into changed sets the force bit before updateChangedFlags, so a
                    // stored value of 6 becomes 7 and the banner recomposes even when its inputs
                    // match.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 action = this.action;
                    Modifier modifier = this.modifier;
                    ReceptionForSubscribersBannerKt.ReceptionForSubscribersBanner(title, text, subtitle, action, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 action = this.action;
                    Modifier modifier = this.modifier;
                    // Uses the same argument order as the variant 0 branch, so both composables
                    // must accept title, text, subtitle, action, modifier, composer and flags in
                    // that order.
                    MyHealthScreenKt.MyHealthBanner(title, text, subtitle, action, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
