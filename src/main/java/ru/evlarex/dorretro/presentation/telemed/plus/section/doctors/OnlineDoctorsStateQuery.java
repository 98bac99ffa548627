/*
 * Computes values derived from the operators data in OnlineDoctorsStateImpl, reading it fresh on
 * each call. Variant 0 reports whether any operators are listed, and any other variant reports how
 * many remain beyond the listed ones.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel;

public final class OnlineDoctorsStateQuery implements Function0 {
    public final int variant;
    public final OnlineDoctorsStateImpl state;

    public OnlineDoctorsStateQuery(OnlineDoctorsStateImpl state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    OperatorsDataUiModel model = state.getOperatorsData();
                    Collection operators;
                    if (model != null) {
                        operators = model.operators;
                    } else {
                        operators = null;
                    }
                    // A missing model or a null operator list is treated as an empty list, so the
                    // result is false instead of an exception.
                    return !(operators == null ? EmptyList.INSTANCE : operators).isEmpty();
                }
            default:
                {
                    // Number of operators beyond the ones already listed
                    OperatorsDataUiModel model = state.getOperatorsData();
                    int remainingCount;
                    if (model != null) {
                        int size = model.operators.size();
                        // For a totalCount of 12 with five listed operators, this gives 7. The
                        // value is not clamped, so a list longer than totalCount yields a negative
                        // count.
                        remainingCount = model.totalCount - size;
                    } else {
                        remainingCount = 0;
                    }
                    return remainingCount;
                }
        }
    }
}
