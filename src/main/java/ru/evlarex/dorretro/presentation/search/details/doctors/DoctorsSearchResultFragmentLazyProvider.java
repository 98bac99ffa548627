/*
 * One Function0 class stands in for many lazily built values of the doctors search result
 * fragment, and the integer given at construction picks the branch each call takes. Variants 0 and
 * 1, and any value not matched by the cases, pass fragment data to ParametersHolderKt.b. Variants
 * 2 through 15 each create a new listener closure bound to the fragment on every call. This class
 * keeps no cached result between calls.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.search.model.SearchResult;

// Lazily supplies one of the fragment's dependencies, chosen by the variant.
public final class DoctorsSearchResultFragmentLazyProvider implements Function0 {
    public final int variant;
    public final DoctorsSearchResultFragment fragment;

    public DoctorsSearchResultFragmentLazyProvider(DoctorsSearchResultFragment doctorsSearchResultFragment, int i) {
        this.variant = i;
        this.fragment = doctorsSearchResultFragment;
    }

    @Override
    public final Object invoke() {
        DoctorsSearchResultFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // The fragment appears both first and last in this argument list, with its
                // injection argument between them.
                return ParametersHolderKt.b(fragment, fragment.getInjectionArgument(), fragment);
            case 1:
                SearchResult searchResult = fragment.getSearchDetails().getSearchResult();
                StateFlow paymentMethodFlow = fragment.getSearchDetails().getPaymentMethodFlow();
                // When the fragment's v bundle is null, the booking flag falls back to false, so a
                // missing bundle never fails here. Otherwise the boolean under the key
                // CAN_OPEN_BOOKING_ARG is used, and BaseBundle.getBoolean itself gives false when
                // that key is absent.
                BaseBundle bundle = fragment.v;
                return ParametersHolderKt.b(searchResult, paymentMethodFlow, bundle != null ? bundle.getBoolean("CAN_OPEN_BOOKING_ARG") : false);
            case 2:
                return new DoctorsSearchResultFragmentTotalListenerClosure2x1(fragment);
            case 3:
                return new DoctorsSearchResultFragmentTitleListenerClosure2x1(fragment);
            case 4:
                return new DoctorsSearchResultFragmentSubscriptionBannerListenerClosure2x1(fragment);
            case 5:
                return new DoctorsSearchResultFragmentPromotionsListenerClosure2x1(fragment);
            case 6:
                return new DoctorsSearchResultFragmentFarDistantPromoListenerClosure2x1(fragment);
            case 7:
                return new DoctorsSearchResultFragmentFiveHundredBannerListenerClosure2x1(fragment);
            case 8:
                return new DoctorsSearchResultFragmentAbandonedCardsListenerClosure2x1(fragment);
            case 9:
                return new DoctorsSearchResultFragmentMorePointsPromoBannerListenerClosure2x1(fragment);
            case 10:
                return new DoctorsSearchResultFragmentDoctorListenerClosure2x1(fragment);
            case 11:
                return new DoctorsSearchResultFragmentSubscriptionDoctorListenerClosure2x1(fragment);
            case 12:
                return new DoctorsSearchResultFragmentSubscriptionComparisonListenerClosure2x1(fragment);
            case 13:
                return new DoctorsSearchResultFragmentSearchSpecialitiesPromoBlockListenerClosure2x1(fragment);
            case 14:
                return new DoctorsSearchResultFragmentOnlineDoctorsBannerListenerClosure2x1(fragment);
            case 15:
                return new DoctorsSearchResultFragmentListenerClosure2x1(fragment);
            // Any variant not matched above, negatives included, lands here and wraps only the
            // fragment's injection parameter.
            default:
                return ParametersHolderKt.b(fragment.injectionParameter);
        }
    }
}
