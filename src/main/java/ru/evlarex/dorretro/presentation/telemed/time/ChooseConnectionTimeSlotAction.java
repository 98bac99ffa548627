/*
 * Click action that reports one captured time slot to the screen state through onSlotChosen and
 * returns Unit. Both $type branches make the same call, and an instance is bound to one slot when
 * it is built.
 */
package ru.evlarex.dorretro.presentation.telemed.time;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChooseConnectionTimeSlotAction implements Function0 {

    public final int $type;

    public final DraftOperatorTimeSlotUiModel $slot;
    public final ChooseConnectionTimeStateImpl stateImpl;

    public ChooseConnectionTimeSlotAction(ChooseConnectionTimeStateImpl chooseConnectionTimeStateImpl, DraftOperatorTimeSlotUiModel draftOperatorTimeSlotUiModel, int i) {
        this.$type = i;
        this.stateImpl = chooseConnectionTimeStateImpl;
        this.$slot = draftOperatorTimeSlotUiModel;
    }

    @Override
    public final Object invoke() {
        switch ($type) {
            case 0:
                // The slot is fixed at construction, so every invoke of this instance names that
                // same slot.
                stateImpl.onSlotChosen($slot);
                return Unit.INSTANCE;
            default:
                stateImpl.onSlotChosen($slot);
                return Unit.INSTANCE;
        }
    }
}
