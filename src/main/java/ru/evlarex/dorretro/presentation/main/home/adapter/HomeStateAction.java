/*
 * Performs one small read or write on a single Compose MutableState, picked by the variant field
 * from 21 numbered cases plus a default. Some cases return the current value, either a
 * TimerCountdown or a copy of an IntSize. Some store a fixed value (true, false, null or Dp(10)),
 * and some flip a Boolean; the writing cases return Unit. The state's stored type must match what
 * the chosen case casts to or writes.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.dorretro.core.ui.model.TimerCountdown;
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheetKt;

public final class HomeStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public HomeStateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // Cases 0 and 19 return the value itself cast to TimerCountdown, so a value of another
        // type throws ClassCastException; null passes through.
        switch (this.variant) {
            case 0:
                return (TimerCountdown) state.getValue();
            case 1:
                {
                    float spacing = InviteRulesScreenKt.spacing;
                    // Flipping unboxes the current value, so a null state throws
                    // NullPointerException; cases 15 and 20 flip the same way.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                {
                    float spacing = SituationalServicesScreenKt.spacing;
                    // The packed long holds width and height together, so building a new IntSize
                    // from it returns an equal size; a null value throws on the field read.
                    long packedValue = ((IntSize) state.getValue()).packedValue;
                    return new IntSize(packedValue);
                }
            case 5:
                {
                    float spacing = SituationalServicesScreenKt.spacing;
                    long packedValue = ((IntSize) state.getValue()).packedValue;
                    return new IntSize(packedValue);
                }
            case 6:
                // Cases 6 and 11 store true; cases 7, 10, 12 to 14, 16 to 18 and every unlisted
                // variant store false.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 store a Dp of 10; the int literal widens to the float that Dp
                // wraps, giving 10.0.
                state.setValue(new Dp(10));
                return Unit.INSTANCE;
            case 9:
                state.setValue(new Dp(10));
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 16:
                {
                    float spacing = ExportRecordsBottomSheetKt.spacing;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    float spacing = ExportRecordsBottomSheetKt.spacing;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    float spacing = ExportRecordsBottomSheetKt.spacing;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 19:
                return (TimerCountdown) state.getValue();
            case 20:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            // Variant 21 and any negative or larger value store false, the same as case 7.
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
