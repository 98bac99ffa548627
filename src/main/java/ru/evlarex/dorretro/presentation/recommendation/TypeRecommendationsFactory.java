/*
 * Supplies the lazy values of TypeRecommendationsFragment, and caseId chooses which one each
 * invoke builds. Several cases read other lazies of the same fragment, so forcing one value can
 * create others. Case 3's ConcatAdapter forces the patient, type and profile-section adapters, and
 * cases 1 and 2 force the listeners they wire in. Case 5 and the default build listener objects
 * that wrap the fragment itself. Nothing is read from the fragment at construction, only when
 * invoke runs.
 */
package ru.evlarex.dorretro.presentation.recommendation;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.recommendation.adapter.PatientRecommendationsAdapter;
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationsFillPatientAdapter;
import ru.evlarex.dorretro.presentation.recommendation.adapter.TypeRecommendationsAdapter;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class TypeRecommendationsFactory implements Function0 {
    // Selects which of the fragment's lazy values this instance creates.
    public final int caseId;
    public final TypeRecommendationsFragment fragment;

    public TypeRecommendationsFactory(TypeRecommendationsFragment typeRecommendationsFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = typeRecommendationsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                TypeRecommendationsFragment fragment = this.fragment;
                // Forces the navArgs lazy; its activeScreen field is what goes to
                // ParametersHolderKt.b.
                return ParametersHolderKt.b(((TypeRecommendationsFragmentArgs) ((Lazy) fragment.navArgs).getValue()).activeScreen);
            }
            case 1: {
                TypeRecommendationsFragment fragment = this.fragment;
                // The adapter gets the fragment's lifecycle scope and the selection listener;
                // reading patientRecommendationListener forces that lazy first.
                return new PatientRecommendationsAdapter(LifecycleOwnerKt.getLifecycleScope(fragment), (PatientRecommendationsAdapter.PatientRecommendationListener) fragment.patientRecommendationListener.getValue());
            }
            case 2: {
                TypeRecommendationsFragment fragment = this.fragment;
                // Reading sectionListener forces that lazy, so the section listener exists before
                // the adapter that calls it.
                return new TypeRecommendationsAdapter((TypeRecommendationsAdapter.RecommendationSectionListener) fragment.sectionListener.getValue());
            }
            case 3: {
                TypeRecommendationsFragment fragment = this.fragment;
                // The array order sets row order: patient recommendations first, then type
                // sections, then the profile section. Reading the three lazies here creates any
                // that are not made yet.
                return new ConcatAdapter(new RecyclerView.Adapter[]{(PatientRecommendationsAdapter) fragment.patientAdapter.getValue(), (TypeRecommendationsAdapter) fragment.typeAdapter.getValue(), (RecommendationsFillPatientAdapter) fragment.profileSectionLazy.getValue()});
            }
            case 4: {
                TypeRecommendationsFragment fragment = this.fragment;
                // Looks up TypeRecommendationsPreviewContract for this fragment through
                // FragmentListenerUtils.requireListener.
                return (TypeRecommendationsPreviewContract) FragmentListenerUtils.requireListener(fragment, TypeRecommendationsPreviewContract.class);
            }
            case 5:
                // PatientRecommendationClickListener implements PatientRecommendationListener, the
                // type case 1 casts patientRecommendationListener to.
                return new PatientRecommendationClickListener(this.fragment);
            default:
                // Any caseId not listed above, including negative ones, lands here.
                return new TypeRecommendationsSectionListener(this.fragment);
        }
    }
}
