/*
 * Packs the arguments of one of three composable calls into a single Function2, so the call can be
 * run again later with a supplied Composer. The constructor used is told apart only by parameter
 * order, and it fixes kind. invoke switches on kind to pick ContactUsItem,
 * InviteRulesScreenKt.LinkText or TelemedDoctorKt.doctorRating, and each branch returns Unit.
 */
package ru.evlarex.dorretro.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorKt;

public final class ContactUsRowLambda implements Function2 {
    /**
     * Fixed by the constructor: 0 for the (int, String, ...) form, 1 for (String, Function0,
     * Modifier, int, int) and 2 for (String, int, ...). invoke sends every value other than 0 and
     * 1 to the default branch, which is the doctorRating call.
     */
    public final int kind;
    public final int value;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * Kinds 0 and 2 treat this as the changed mask. Kind 1 instead passes it through untouched as
     * the second int argument of LinkText.
     */
    public final int flags;
    public final String text;

    public ContactUsRowLambda(String text, int value, Function0 action, Modifier modifier, int flags) {
        this.kind = 2;
        this.text = text;
        this.value = value;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ContactUsRowLambda(int value, String text, Function0 action, Modifier modifier, int flags) {
        this.kind = 0;
        this.value = value;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ContactUsRowLambda(String text, Function0 action, Modifier modifier, int value, int flags) {
        this.kind = 1;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = this.flags;
        switch (this.kind) {
            case 0:
                // The stored mask gets its lowest bit set before updateChangedFlags, so a flags of
                // 0 is sent as 1 while 5 stays 5.
                int itemChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 itemAction = this.action;
                Modifier itemModifier = this.modifier;
                ContactUsRowKt.ContactUsItem(this.value, itemChanged, composer, itemModifier, this.text, itemAction);
                return Unit.INSTANCE;
            case 1:
                // Here value, not flags, is the mask that gets its lowest bit set, so a value of 6
                // becomes 7 before updateChangedFlags.
                int linkChanged = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Modifier linkModifier = this.modifier;
                InviteRulesScreenKt.LinkText(linkChanged, flags, composer, linkModifier, this.text, this.action);
                return Unit.INSTANCE;
            default:
                int ratingChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 ratingAction = this.action;
                Modifier ratingModifier = this.modifier;
                String ratingText = this.text;
                TelemedDoctorKt.doctorRating(this.value, ratingChanged, composer, ratingModifier, ratingText, ratingAction);
                return Unit.INSTANCE;
        }
    }
}
