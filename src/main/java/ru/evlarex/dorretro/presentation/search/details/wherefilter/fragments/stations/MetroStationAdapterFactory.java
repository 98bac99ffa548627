/*
 * Builds the metro-station list adapter for its fragment when invoked, forcing two of the
 * fragment's lazily created values. It reads whether the shared where-filter view model started
 * from onboarding, fetches the stations contract, and wraps the contract's onSelectedStation as
 * the adapter's selection callback. The fragment must be able to resolve both lazies at the time
 * of the call.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.StationsContract;
import ru.dorretro.core.ui.contracts.WhereFilterContract;

public final class MetroStationAdapterFactory implements Function0 {
    public final MetroStationFragment fragment;

    public MetroStationAdapterFactory(MetroStationFragment metroStationFragment) {
        this.fragment = metroStationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MetroStationFragment metroStationFragment = this.fragment;
        // Reading the lazy creates the view model on first access. The flag is passed by value, so
        // a later change of startDest does not reach this adapter.
        boolean isOnboarding = ((WhereFilterViewModel) ((Lazy) metroStationFragment.viewModel).getValue()).startDest == WhereFilterContract.StartDest.ONBOARDING;
        StationsContract contract = (StationsContract) ((Lazy) metroStationFragment.contract).getValue();
        // A one-argument reference bound to this contract instance, so every
        // MetroStationAdapterData the adapter reports goes to the same contract.
        MetroStationFragment$metroStationAdapter$2$1 onSelectedStation = new MetroStationFragment$metroStationAdapter$2$1(1, contract, StationsContract.class, "onSelectedStation", "onSelectedStation(Lru/evlarex/dorretro/presentation/search/details/wherefilter/fragments/stations/MetroStationAdapterData;)V", 0);
        return new MetroStationAdapter(onSelectedStation, isOnboarding);
    }
}
