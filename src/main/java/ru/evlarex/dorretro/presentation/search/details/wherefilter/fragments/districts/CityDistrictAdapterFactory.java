/*
 * Builds the city-district list adapter for its fragment when invoked, forcing two of the
 * fragment's lazily created values. It reads whether the shared where-filter view model started
 * from onboarding, fetches the district contract, and wraps the contract's onSelectedDistrict as
 * the adapter's selection callback. The fragment must be able to resolve both lazies at the time
 * of the call.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.DistrictContract;
import ru.dorretro.core.ui.contracts.WhereFilterContract;

public final class CityDistrictAdapterFactory implements Function0 {
    public final CityDistrictFragment fragment;

    public CityDistrictAdapterFactory(CityDistrictFragment cityDistrictFragment) {
        this.fragment = cityDistrictFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CityDistrictFragment cityDistrictFragment = this.fragment;
        // Reading the lazy creates the view model on first access. The flag is passed by value, so
        // a later change of startDest does not reach this adapter.
        boolean isOnboarding = ((WhereFilterViewModel) ((Lazy) cityDistrictFragment.viewModel).getValue()).startDest == WhereFilterContract.StartDest.ONBOARDING;
        DistrictContract contract = (DistrictContract) ((Lazy) cityDistrictFragment.districtContract).getValue();
        // A one-argument reference bound to this contract instance, so every
        // CityDistrictAdapterData the adapter reports goes to the same contract.
        CityDistrictFragment$cityDistrictAdapter$2$1 onSelectedDistrict = new CityDistrictFragment$cityDistrictAdapter$2$1(1, contract, DistrictContract.class, "onSelectedDistrict", "onSelectedDistrict(Lru/evlarex/dorretro/presentation/search/details/wherefilter/fragments/districts/CityDistrictAdapterData;)V", 0);
        return new CityDistrictAdapter(onSelectedDistrict, isOnboarding);
    }
}
