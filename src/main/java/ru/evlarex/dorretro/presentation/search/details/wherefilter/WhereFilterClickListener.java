/*
 * Handles three click actions of the where-filter activity, picked by the kind fixed at
 * construction. Kind 0 calls d() on what the activity's u1() returns. Kind 1 passes the metro
 * stations and city districts found in the current tag list to the view model's save-used use
 * cases, unless the screen started from onboarding. It then sets the filter result to true and
 * finishes the activity. Any other kind replaces both the station and district selections with an
 * empty set.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.FlowKt;

import ru.evlarex.domain.common.model.CityDistrict;
import ru.evlarex.domain.common.model.MetroStation;
import ru.evlarex.dorretro.presentation.search.details.wherefilter.tags.WhereTagAdapterData;
import ru.dorretro.core.ui.contracts.WhereFilterContract;

public final class WhereFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final WhereFilterActivity activity;

    public WhereFilterClickListener(WhereFilterActivity whereFilterActivity, int kind) {
        this.kind = kind;
        this.activity = whereFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WhereFilterActivity whereFilterActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int stabilityParam = WhereFilterActivity.STABILITY_PARAM;
                whereFilterActivity.u1().d();
                return;
            }
            case 1: {
                int stabilityParam = WhereFilterActivity.STABILITY_PARAM;
                WhereFilterViewModel viewModel = whereFilterActivity.getViewModel();
                // An onboarding start skips saving entirely but still reaches setFilterResult and
                // finish below.
                if (viewModel.startDest != WhereFilterContract.StartDest.ONBOARDING) {
                    // When d() yields null, nothing is saved, yet the activity is still closed.
                    List list = (List) viewModel.combinedData.d();
                    if (list != null) {
                        ArrayList metroStations = new ArrayList();
                        ArrayList cityDistricts = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // A tag may hold a station, a district, both or neither, and each
                            // non-null part goes to its own list. One tag with both adds one entry
                            // to each list; a tag with neither adds nothing.
                            WhereTagAdapterData whereTagAdapterData = (WhereTagAdapterData) it.next();
                            MetroStation metroStation = whereTagAdapterData.metroStation;
                            if (metroStation != null) {
                                metroStations.add(metroStation);
                            }
                            CityDistrict cityDistrict = whereTagAdapterData.cityDistrict;
                            if (cityDistrict != null) {
                                cityDistricts.add(cityDistrict);
                            }
                        }
                        // Both use cases are called even when their list is empty, and appScope is
                        // passed together with each result.
                        FlowKt.C(viewModel.saveUsedMetroStationsUseCase.invoke(metroStations), viewModel.appScope);
                        FlowKt.C(viewModel.saveUsedCityDistrictsUseCase.invoke(cityDistricts), viewModel.appScope);
                    }
                }
                // Runs on every kind-1 path, both onboarding and normal, always before finish().
                whereFilterActivity.setFilterResult(true);
                whereFilterActivity.finish();
                return;
            }
            default: {
                int stabilityParam = WhereFilterActivity.STABILITY_PARAM;
                WhereFilterViewModel viewModel = whereFilterActivity.getViewModel();
                // Both selections get the same shared EmptySet instance instead of being cleared
                // one element at a time.
                viewModel.selectedStations.l(EmptySet.INSTANCE);
                viewModel.selectedDistricts.l(EmptySet.INSTANCE);
                return;
            }
        }
    }
}
