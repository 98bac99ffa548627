/*
 * Keeps two lists and a Modifier so that one of several list composables can be called again with
 * a new Composer. invoke switches on kind to pick the target, passes the stored fields unchanged,
 * and returns Unit. The flags argument is the same constant in every branch and does not come from
 * any stored field.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapterKt;
import ru.evlarex.dorretro.presentation.telemed.operators.DraftDoctorCardKt;
import ru.evlarex.dorretro.presentation.telemed.suggest.TelemedDoctorCardKt;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSectionKt;

/**
 * Restart lambda for composables taking two lists and a modifier; {@code kind} selects which one.
 */
public final class HomeDoctorListLambda implements Function2 {
    /**
     * Values 0 to 3 select fixed targets; any other value reaches TelemedDoctorsList.
     */
    public final int kind;
    /**
     * Passed as the first list argument in every branch; the second list, extraItems, always
     * follows it.
     */
    public final List items;
    public final List extraItems;
    public final Modifier modifier;

    public HomeDoctorListLambda(List items, List extraItems, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.extraItems = extraItems;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // 385 is passed through updateChangedFlags in each branch, so the stored fields
                // never change the flags value.
                TelemedSubscriptionDoctorBottomSheetKt.SubscriptionDoctorsList(this.items, this.extraItems, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                TelemedDoctorsPromoSplitItemAdapterKt.DoctorsPromoSplitContent(this.items, this.extraItems, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 2:
                DraftDoctorCardKt.DraftDoctorCards(this.items, this.extraItems, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                TelemedDoctorCardKt.TelemedDoctorCards(this.items, this.extraItems, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                // Handles kind 4 and any other value outside 0 to 3.
                TelemedDoctorsSectionKt.TelemedDoctorsList(this.items, this.extraItems, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
