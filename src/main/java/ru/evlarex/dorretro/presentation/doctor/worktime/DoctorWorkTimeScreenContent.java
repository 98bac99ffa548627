/*
 * Packs a title, a subtitle and a modifier into one two-argument callable that Compose invokes
 * with a composer and a change flag, and hands the three values to one of six composable functions
 * chosen by screenIndex. All fields are fixed at construction, so every call reaches the same
 * target with the same strings. One target lives in this package and the other five belong to
 * other screens.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.profile.ExpiringPointsBottomSheetKtKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesKt;
import ru.dorretro.feature.appointment.screen.postpone.PostponeConfirmationScreenKt;
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackScreenKt;
import ru.dorretro.feature.subscription.extended.banner.NewExtendedSubscriptionBannerKt;

// Shared composable lambda for (title, subtitle, modifier) content; screenIndex picks the target.
public final class DoctorWorkTimeScreenContent implements Function2 {
    /**
     * Selects the branch in invoke. Indices 0 to 4 each map to their own target, and any other
     * value, including 5 and negative numbers, falls to the default branch.
     */
    public final int screenIndex;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public DoctorWorkTimeScreenContent(int changed, int screenIndex, Modifier modifier, String title, String subtitle) {
        this.screenIndex = screenIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only cast to Integer and its value is ignored. A null or
        // non-Integer value throws before any branch runs.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Every branch passes title, subtitle and modifier in that order. Only the target and the
        // constant given to updateChangedFlags differ: 385 for indices 0, 1, 3 and 4, and 1 for
        // index 2 and the default.
        switch (this.screenIndex) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                DoctorWorkTimeScreenKtKt.WorkTimeChip(this.title, this.subtitle, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ExpiringPointsBottomSheetKtKt.ExpiringPointsRow(this.title, this.subtitle, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NavigatorCategoriesKt.titleSection(this.title, this.subtitle, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                PostponeConfirmationScreenKt.InfoView(this.title, this.subtitle, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                EditFeedbackScreenKt.EditFeedbackInfoCard(this.title, this.subtitle, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NewExtendedSubscriptionBannerKt.ExtensionItem(this.title, this.subtitle, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
