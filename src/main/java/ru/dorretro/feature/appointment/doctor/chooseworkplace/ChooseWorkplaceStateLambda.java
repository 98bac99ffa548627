/*
 * Supplies one of the view model's data-source results on demand: kind 0 returns
 * dataSource.primary() and any other kind returns dataSource.secondary(). The call is made on
 * every invoke; this class keeps no result of its own.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace;

import kotlin.jvm.functions.Function0;

public final class ChooseWorkplaceStateLambda implements Function0 {
    public final int kind;
    public final ChooseWorkplaceViewModel viewModel;

    public ChooseWorkplaceStateLambda(ChooseWorkplaceViewModel chooseWorkplaceViewModel, int i) {
        this.kind = i;
        this.viewModel = chooseWorkplaceViewModel;
    }

    @Override
    public final Object invoke() {
        ChooseWorkplaceViewModel chooseWorkplaceViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                return chooseWorkplaceViewModel.dataSource.primary();
            default:
                return chooseWorkplaceViewModel.dataSource.secondary();
        }
    }
}
