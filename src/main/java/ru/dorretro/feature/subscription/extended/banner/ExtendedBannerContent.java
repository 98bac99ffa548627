/*
 * A Compose restart lambda that stores the arguments of one composable call and replays them when
 * invoked with a Composer and a change mask. The kind field picks the target: 0 calls
 * ExtendedSubscriptionBannerForTemplate, 1 calls ExtendedSubscriptionBanner, 2 calls
 * ExtendedSubscriptionBannerCard, and any other value calls mainCriteriaScaffold. Several fields
 * hold different types depending on the kind, so the constructor used must match the kind.
 */
package ru.dorretro.feature.subscription.extended.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInputType;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.MainCriteriaScreenKt;

public final class ExtendedBannerContent implements Function2 {
    public final int kind;
    /**
     * Kinds 0 to 2 store a StaticBanner here and kind 3 stores a SourceType, which is why the
     * field is typed Object; invoke casts it back to the type its branch expects.
     */
    public final Object banner;
    public final Function0 onClick;
    public final Function1 onAction;
    public final boolean enabled;
    /**
     * Holds a Modifier for the banner kinds and a BookingInputType for kind 3, and is cast
     * accordingly in invoke.
     */
    public final Object modifier;
    public final boolean visible;
    public final int changed;

    /**
     * The caller chooses kind here, but this constructor only fits kinds 0 to 2: a kind outside 0
     * to 2 reaches the default branch, whose casts to SourceType and BookingInputType fail on a
     * StaticBanner and a Modifier.
     */
    public ExtendedBannerContent(int changed, int kind, Modifier modifier, Function0 function0, Function1 function1, StaticBanner staticBanner, boolean z, boolean z2) {
        this.kind = kind;
        this.banner = staticBanner;
        this.onClick = function0;
        this.onAction = function1;
        this.enabled = z;
        this.modifier = modifier;
        this.visible = z2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the Integer argument is only unboxed; its value is ignored, and the
        // stored changed mask is used instead.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags; for
                // example, a stored changed of 4 is passed in as 5.
                ExtendedSubscriptionBannerKt.ExtendedSubscriptionBannerForTemplate(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Modifier) this.modifier, this.onClick, this.onAction, (StaticBanner) this.banner, this.enabled, this.visible);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExtendedSubscriptionBannerKt.ExtendedSubscriptionBanner(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, (Modifier) this.modifier, this.onClick, this.onAction, (StaticBanner) this.banner, this.enabled, this.visible);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                NewExtendedSubscriptionBannerKt.ExtendedSubscriptionBannerCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, (Modifier) this.modifier, this.onClick, this.onAction, (StaticBanner) this.banner, this.enabled, this.visible);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The scaffold takes its arguments in a different order from the banner functions,
                // with the composer and the flags last.
                int i = this.changed | 1;
                MainCriteriaScreenKt.mainCriteriaScaffold(this.enabled, (SourceType) this.banner, (BookingInputType) this.modifier, this.visible, this.onClick, this.onAction, composer4, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 2, so invoke renders ExtendedSubscriptionBannerCard.
     */
    public ExtendedBannerContent(StaticBanner staticBanner, boolean z, boolean z2, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.kind = 2;
        this.banner = staticBanner;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Fixes kind to 3 and stores the SourceType in banner and the BookingInputType in modifier,
     * which matches the casts in the default branch of invoke.
     */
    public ExtendedBannerContent(boolean z, SourceType sourceType, BookingInputType bookingInputType, boolean z2, Function0 function0, Function1 function1, int i) {
        this.kind = 3;
        this.enabled = z;
        this.banner = sourceType;
        this.modifier = bookingInputType;
        this.visible = z2;
        this.onClick = function0;
        this.onAction = function1;
        this.changed = i;
    }
}
