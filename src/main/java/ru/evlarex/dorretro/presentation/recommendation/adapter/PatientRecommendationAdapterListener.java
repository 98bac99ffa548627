/*
 * Passes on a recommendation selection inside PatientRecommendationsAdapter. It first marks the id
 * as selected on the adapter and then passes the same id to the adapter's own listener.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter;

public final class PatientRecommendationAdapterListener implements PatientRecommendationsAdapter.PatientRecommendationListener {
    public final PatientRecommendationsAdapter adapter;

    public PatientRecommendationAdapterListener(PatientRecommendationsAdapter patientRecommendationsAdapter) {
        this.adapter = patientRecommendationsAdapter;
    }

    @Override
    public final void onRecommendationSelected(int id) {
        PatientRecommendationsAdapter patientRecommendationsAdapter = this.adapter;
        // The selected id is set before the outer listener runs, so that listener sees the adapter
        // already updated.
        patientRecommendationsAdapter.setSelectedId(id);
        patientRecommendationsAdapter.getListener().onRecommendationSelected(id);
    }
}
