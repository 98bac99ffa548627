/*
 * Bundles a text, a Modifier and a changed mask into a two-argument composable callback that, when
 * invoked with a Composer, renders one of eleven text-based components picked by kind. Each invoke
 * casts the first argument to a Composer, computes a flags value through
 * RecomposeScopeImplKt.updateChangedFlags, forwards text, Modifier and Composer to the chosen
 * component, then returns Unit. Kind is either passed to a constructor or fixed by the two
 * dedicated constructors, which set 2 or 8.
 */
package ru.evlarex.dorretro.presentation.doctor.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui.FeedbackRequestKt;
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServicesKt;
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeApplicationKt;
import ru.dorretro.feature.appointment.doctor.component.AlertTextKt;
import ru.dorretro.feature.appointment.screen.suggest.SuggestAddPatientScreenKtKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomDescriptionKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomTitleKtKt;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;
import ru.dorretro.feature.subscription.extended.banner.NewExtendedSubscriptionBannerKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.SolveInformerKt;

public final class DoctorAboutDetailsContent implements Function2 {
    /**
     * Mask captured when the callback is built; kinds 0, 1, 3, 5, 9 and the default fold it into
     * the flags passed on, while kinds 2, 4, 6, 7 and 8 pass it as a separate argument next to a
     * fixed mask.
     */
    public final int changed;
    /**
     * Chooses the branch in invoke: 0 to 9 map to fixed components and any other value renders
     * SolveInformer.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;

    /**
     * General constructor; kind is stored as given, so one class can render any of the branches.
     */
    public DoctorAboutDetailsContent(int changed, int flags, int kind, Modifier modifier, String text) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Setting the lowest bit before updateChangedFlags turns a stored mask of 0 into
                // 1, or 6 into 7, for example; the result becomes the flags argument of the
                // component.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LastWorkplacesKt.LastWorkplaceText(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackRequestKt.FeedbackRequestText(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 passes a fixed mask of 1, puts the computed flags before the stored
                // changed value, and places the Modifier ahead of the text, unlike the text-first
                // calls.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                CheckupIncludedServicesKt.IncludedServicesTitle(flags, this.changed, composer, modifier, this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromoCodeApplicationKt.PromoCodeApplication(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4, 6 and 7 put the stored changed value first and the computed flags
                // second, again with the Modifier ahead of the text.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier = this.modifier;
                AlertTextKt.AlertText(this.changed, flags, composer, modifier, this.text);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SuggestAddPatientScreenKtKt.SuggestAddPatientText(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier = this.modifier;
                InAppCustomDescriptionKt.InAppCustomDescription(this.changed, flags, composer, modifier, this.text);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier = this.modifier;
                InAppCustomTitleKtKt.InAppCustomTitle(this.changed, flags, composer, modifier, this.text);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 uses its own fixed mask; the constructor that takes text, changed,
                // Modifier and flags is the one that sets this kind.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                InAppFullScreenKt.InAppFullScreenText(this.changed, flags, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewExtendedSubscriptionBannerKt.BannerTitle(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind below 0 or above 9 reaches this branch.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SolveInformerKt.SolveInformer(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds a kind 8 callback for InAppFullScreenText; the Modifier sitting in third
     * position is what sets this overload apart from the kind 2 one.
     */
    public DoctorAboutDetailsContent(String text, int changed, Modifier modifier, int flags) {
        this.kind = 8;
        this.text = text;
        this.changed = changed;
        this.modifier = modifier;
    }

    /**
     * Always builds a kind 2 callback for IncludedServicesTitle, with the Modifier in second
     * position.
     */
    public DoctorAboutDetailsContent(String text, Modifier modifier, int flags, int changed) {
        this.kind = 2;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Takes an explicit kind like the first constructor, but with the text first.
     */
    public DoctorAboutDetailsContent(String text, Modifier modifier, int changed, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }
}
