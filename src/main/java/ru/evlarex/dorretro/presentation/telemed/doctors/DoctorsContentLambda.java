/*
 * Packs the arguments of one of four composable calls into a Function2 object so the call can be
 * replayed later with a Composer and an Integer argument. Each constructor fixes kind to a value
 * from 0 to 3, and that value decides which call invoke makes: TelemedDoctorKt.specialities,
 * OnlineDoctorsTypeItem, CheckupIncludedServices or RelatedSymptomsContent. The untyped first and
 * second fields hold different types for each kind, and invoke casts them back. A field filled for
 * one kind therefore works only with that kind's branch.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsType;
import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServicesKt;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsScreenKt;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsStateImpl;
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsUiListener;

/**
 * Every field is final and set once in a constructor, so a given object always replays the same
 * call with the same arguments.
 */
public final class DoctorsContentLambda implements Function2 {
    public final int kind;
    public final int number;
    /**
     * For kinds 0 to 2 this is the mask passed to updateChangedFlags; for kind 3 it goes to
     * RelatedSymptomsContent as its second ordinary argument.
     */
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    /**
     * Kinds 0 to 2 pass this as the trailing argument of their call; kind 3 feeds it to
     * updateChangedFlags instead.
     */
    public final int defaultFlags;

    /**
     * This is the kind 3 constructor, and its parameter order differs from the other three: number
     * and changedFlags come first.
     */
    public DoctorsContentLambda(int number, int changedFlags, RelatedSymptomsStateImpl first, RelatedSymptomsUiListener second, Modifier modifier, int defaultFlags) {
        this.kind = 3;
        this.number = number;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    public DoctorsContentLambda(int number, OnlineDoctorsType first, Function0 second, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.number = number;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DoctorsContentLambda(List first, Modifier modifier, int number, Function0 second, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.first = first;
        this.modifier = modifier;
        this.number = number;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DoctorsContentLambda(List first, List second, Modifier modifier, int number, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.number = number;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The Integer argument is only cast, so a null or non-Integer value throws before
                // the call; its value is otherwise never read.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing in 1 sets the low bit of the stored mask before updateChangedFlags
                // adjusts it; for example, a stored 6 goes in as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TelemedDoctorKt.specialities((List) this.first, (List) this.second, this.modifier, this.number, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnlineDoctorsSectionKt.OnlineDoctorsTypeItem(this.number, (OnlineDoctorsType) this.first, (Function0) this.second, this.modifier, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CheckupIncludedServicesKt.CheckupIncludedServices((List) this.first, this.modifier, this.number, (Function0) this.second, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here, which means only kind 3, since no
            // constructor sets any other value.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For this kind the last constructor argument carries the changed flags
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // Here number and changedFlags travel as plain arguments, and unlike the other
                // branches no default mask follows the changed value.
                RelatedSymptomsScreenKt.RelatedSymptomsContent(this.number, this.changedFlags, (RelatedSymptomsStateImpl) this.first, (RelatedSymptomsUiListener) this.second, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
