/*
 * Re-invokes one of four back-offer composables with the same three Function0 actions, as the
 * Function2 that Compose calls with a Composer and a changed argument. The variant picks the
 * screen: 0 the paramedical questions screen, 1 the media benefits scaffold, 2 the partners
 * scaffold, and any other value the temporary suspend screen. Each branch builds its flags from
 * the stored changedFlags, not from the argument.
 */
package ru.dorretro.feature.subscription.backoffer.paramedical;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.backoffer.partners.BackOfferPartnersScreenKt;
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendScreenKt;

public final class ParamedicalScreenRenderer implements Function2 {
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * Flags captured from the original call; every invoke reuses them instead of the changed
     * argument.
     */
    public final int changedFlags;

    public ParamedicalScreenRenderer(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changedFlags, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int intValue;
        int i = this.variant;
        // The changed argument is only checked: casting it and calling getClass throws unless it
        // is a non-null Integer.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Restarts the composable selected by the variant
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest bit before Compose adjusts the rest; stored flags of
                // 6 become 7 here.
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferParamedicalQuestionsScreenKt.BackOfferParamedicalQuestionsScreen(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, intValue);
                break;
            case 1:
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferParamedicalQuestionsScreenKt.BackOfferMediaBenefitsScaffold(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, intValue);
                break;
            case 2:
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferPartnersScreenKt.BackOfferPartnersScaffold(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, intValue);
                break;
            // Variant 3 and any value outside 0 to 2, negatives included, land here.
            default:
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferTemporarySuspendScreenKt.BackOfferTemporarySuspendScreen(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
