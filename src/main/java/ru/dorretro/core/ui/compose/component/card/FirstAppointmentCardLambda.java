/*
 * Replays one of three card composables, the big and small first appointment cards or the more
 * points promo card, when Compose restarts its scope. All three take the same eight values plus
 * the composer and two flag ints, so one set of fields serves every variant and invoke only
 * chooses the callee.
 */
package ru.dorretro.core.ui.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FirstAppointmentCardLambda implements Function2 {
    // 0 restarts the big card, 1 the small card, anything else the promo card
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final String footer;
    public final Modifier modifier;
    public final Color containerColor;
    public final Color contentColor;
    public final Function0 onClick;
    public final int changed;
    /**
     * Passed through to the card unchanged as its last argument, while changed gets its lowest bit
     * set on every replay.
     */
    public final int extraChanged;

    public FirstAppointmentCardLambda(String title, String subtitle, String buttonText, String footer, Modifier modifier, Color containerColor, Color contentColor, Function0 onClick, int changed, int extraChanged, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.footer = footer;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example, an object built with variant 5 calls MorePointsPromoCard with the same
        // title, subtitle, button text and footer that a variant 0 object would show in the big
        // card.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The Integer passed to invoke is only null-checked above; each branch uses the
                // stored flags instead.
                FirstAppointmentBigCardKt.FirstAppointmentBigCard(this.title, this.subtitle, this.buttonText, this.footer, this.modifier, this.containerColor, this.contentColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraChanged);
                return Unit.INSTANCE;
            case 1:
                Composer smallCardComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FirstAppointmentSmallCardKt.FirstAppointmentSmallCard(this.title, this.subtitle, this.buttonText, this.footer, this.modifier, this.containerColor, this.contentColor, this.onClick, smallCardComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraChanged);
                return Unit.INSTANCE;
            default:
                Composer promoComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MorePointsPromoCardKt.MorePointsPromoCard(this.title, this.subtitle, this.buttonText, this.footer, this.modifier, this.containerColor, this.contentColor, this.onClick, promoComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraChanged);
                return Unit.INSTANCE;
        }
    }
}
