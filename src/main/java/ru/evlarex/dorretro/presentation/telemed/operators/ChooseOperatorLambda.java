/*
 * Supplies values for the operator-choice screen on demand, with the variant picking the cast of
 * the stored target and the result. Variants 0 and 1 read selectedDoctorId from a
 * ChooseOperatorStateImpl to choose the button text or a Boolean. Any other variant fetches the
 * screen's listener from a ChooseOperatorFragment.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.telemed.TelemedChooseOperatorListener;
import ru.dorretro.core.ui.model.UiText;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class ChooseOperatorLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ChooseOperatorLambda(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // Uses button_one when d() returns more than 1 and button_many otherwise, so 2
                // gives button_one while 0 or 1 give button_many.
                return ((SnapshotMutableIntStateImpl) ((ChooseOperatorStateImpl) obj).selectedDoctorId).d() > 1 ? new UiText.StringResource(R.string.choose_operator_button_one) : new UiText.StringResource(R.string.choose_operator_button_many);
            case 1:
                // True for every d() result except exactly 1, so both 0 and 2 give true.
                return Boolean.valueOf(((SnapshotMutableIntStateImpl) ((ChooseOperatorStateImpl) obj).selectedDoctorId).d() != 1);
            default:
                // The fragment is handed to FragmentListenerUtils.requireListener with the
                // listener class, and the result is cast to that type.
                return (TelemedChooseOperatorListener) FragmentListenerUtils.requireListener((ChooseOperatorFragment) obj, TelemedChooseOperatorListener.class);
        }
    }
}
