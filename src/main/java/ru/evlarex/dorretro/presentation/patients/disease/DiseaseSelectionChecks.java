/*
 * A zero-argument function over a diseases UI state whose result depends on kind. Kinds 0 and 1
 * both report whether the visible diseases list is non-empty. Kind 2 builds a list of the selected
 * diseases, and any other kind reports whether the search query has at least two characters. State
 * is read on each invoke, so the result follows the state at call time rather than at
 * construction.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl;
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel;

public final class DiseaseSelectionChecks implements Function0 {
    // Selects which value this instance computes
    public final int kind;
    public final DiseasesUiStateImpl state;

    public DiseaseSelectionChecks(DiseasesUiStateImpl diseasesUiStateImpl, int kind) {
        this.kind = kind;
        this.state = diseasesUiStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean valueOf;
        switch (this.kind) {
            case 0:
                // Comparing the Boolean with true and negating gives the same result as kind 1's
                // plain negation.
                valueOf = Boolean.valueOf(this.state.getVisibleDiseases().isEmpty() != true);
                break;
            case 1:
                valueOf = Boolean.valueOf(!this.state.getVisibleDiseases().isEmpty());
                break;
            case 2:
                {
                    // Keeps only the diseases marked as selected
                    SnapshotStateList allDiseases = this.state.allDiseases;
                    // A new list on every call, kept in allDiseases order; it is empty when no
                    // disease is selected, and the method returns it directly instead of a
                    // Boolean.
                    ArrayList selectedDiseases = new ArrayList<>();
                    for (Object disease : allDiseases) {
                        if (((SelectableDiseaseUiModel) disease).isSelected()) {
                            selectedDiseases.add(disease);
                        }
                    }
                    return selectedDiseases;
                }
            default:
                // Example: an empty query or "a" (length 1) gives false, while "ab" (length 2) or
                // longer gives true.
                if (this.state.getQuery().length() < 2) {
                    return Boolean.FALSE;
                }
                valueOf = Boolean.TRUE;
                break;
        }
        return valueOf;
    }
}
