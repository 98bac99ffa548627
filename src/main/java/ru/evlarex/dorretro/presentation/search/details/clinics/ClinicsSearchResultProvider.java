/*
 * Builds, on demand, one of the objects a ClinicsSearchResultFragment needs, selected by classId.
 * Cases 0 to 5 and 7 to 11 each construct a listener class wrapping the fragment. Cases 6 and 12
 * and the default pass fragment data to ParametersHolderKt.b. Each invoke builds a new object, so
 * calling it twice yields two distinct results, never a shared instance.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.search.model.SearchResult;

public final class ClinicsSearchResultProvider implements Function0 {
    public final int classId;
    public final ClinicsSearchResultFragment fragment;

    public ClinicsSearchResultProvider(ClinicsSearchResultFragment clinicsSearchResultFragment, int i) {
        this.classId = i;
        this.fragment = clinicsSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClinicsSearchResultFragment fragment = this.fragment;
        switch (this.classId) {
            case 0:
                return new ClinicsSearchResultFragment$totalListener$2$1(fragment);
            case 1:
                return new ClinicsSearchResultFragment$titleListener$2$1(fragment);
            case 2:
                return new ClinicsSearchResultFragment$subscriptionBannerListener$2$1(fragment);
            case 3:
                return new ClinicsSearchResultFragment$promotionsListener$2$1(fragment);
            case 4:
                return new ClinicsSearchResultFragment$farDistantPromoListener$2$1(fragment);
            case 5:
                return new ClinicsSearchResultFragment$fiveHundredBannerListener$2$1(fragment);
            case 6:
                return ParametersHolderKt.b(fragment, fragment.h1(), fragment);
            case 7:
                return new ClinicsSearchResultFragment$abandonedCardsListener$2$1(fragment);
            case 8:
                return new ClinicsSearchResultFragment$morePointsPromoBannerListener$2$1(fragment);
            case 9:
                return new ClinicsSearchResultFragment$onlineDoctorsBannerListener$2$1(fragment);
            case 10:
                return new ClinicsSearchResultFragment$clinicListener$2$1(fragment);
            case 11:
                return new ClinicsSearchResultFragment$listener$2$1(fragment);
            case 12:
                return ParametersHolderKt.b(fragment.n0);
            default:
                // The default branch covers classId 13 and above and any negative id. It reads the
                // search result and state flow from the fragment's search details contract when
                // invoke runs, not when the provider is built.
                SearchResult searchResult = fragment.getSearchDetailsContract().getSearchResult();
                StateFlow stateFlow = fragment.getSearchDetailsContract().getStateFlow();
                BaseBundle bundle = fragment.v;
                // A null bundle gives false for the booking flag. A bundle without the
                // CAN_OPEN_BOOKING_ARG key also gives false, since BaseBundle.getBoolean defaults
                // to false.
                return ParametersHolderKt.b(searchResult, stateFlow, bundle != null ? bundle.getBoolean("CAN_OPEN_BOOKING_ARG") : false);
        }
    }
}
