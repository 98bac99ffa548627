/*
 * Reacts to a patient recommendation being chosen on the type-recommendations screen. It hands the
 * id to the view model's selectedTypeId, then searches the view model's current
 * patientRecommendations list for the entry with that id. If one is found, its UI model goes to
 * typeRecommendations. Screen analytics are sent at the end in every case.
 */
package ru.evlarex.dorretro.presentation.recommendation;

import java.util.Iterator;
import java.util.List;

import ru.evlarex.domain.recommendation.model.PatientRecommendation;
import ru.evlarex.dorretro.presentation.recommendation.adapter.PatientRecommendationsAdapter;
import ru.evlarex.dorretro.presentation.recommendation.model.TypeRecommendationUiModelKt;

public final class PatientRecommendationClickListener implements PatientRecommendationsAdapter.PatientRecommendationListener {
    public final TypeRecommendationsFragment fragment;

    public PatientRecommendationClickListener(TypeRecommendationsFragment typeRecommendationsFragment) {
        this.fragment = typeRecommendationsFragment;
    }

    @Override
    public final void onRecommendationSelected(int id) {
        TypeRecommendationsViewModel viewModel = this.fragment.getViewModel();
        viewModel.selectedTypeId.l(Integer.valueOf(id));
        // found stays null when the list is absent or has no entry with this id; if ids repeat,
        // the first match wins because the loop breaks on it.
        Object found = null;
        List list = (List) viewModel.patientRecommendations.d();
        // With no list yet, the lookup and the UI-model update are skipped, but the analytics call
        // below still runs.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PatientRecommendation) next).id == id) {
                        found = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            PatientRecommendation patientRecommendation = (PatientRecommendation) found;
            // With no match, typeRecommendations is left unchanged even though selectedTypeId was
            // already given the new id above.
            if (patientRecommendation != null) {
                viewModel.typeRecommendations.l(TypeRecommendationUiModelKt.toUiModel(patientRecommendation));
            }
        }
        viewModel.sendScreenAnalytics();
    }
}
