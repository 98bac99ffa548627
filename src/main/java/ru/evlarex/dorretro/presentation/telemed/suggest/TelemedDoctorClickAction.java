/*
 * No-argument click action that passes the captured doctor model's id to a one-argument callback
 * and returns Unit. Both $type branches do the same thing, so $type does not change the behaviour.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel;

public final class TelemedDoctorClickAction implements Function0 {
    public final int $type;
    public final TelemedDoctorUiModel $uiModel;
    public final Function1 $viewModel;

    public TelemedDoctorClickAction(Function1 viewModel, TelemedDoctorUiModel uiModel, int i) {
        this.$type = i;
        this.$viewModel = viewModel;
        this.$uiModel = uiModel;
    }

    @Override
    public final Object invoke() {
        switch ($type) {
            case 0:
                Function1 callback = this.$viewModel;
                // The id is read from the model when the action is invoked, not when it is built,
                // so it reflects the model object at click time.
                Integer id = this.$uiModel.getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            default:
                Function1 callback2 = this.$viewModel;
                Integer id2 = this.$uiModel.getId();
                callback2.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
