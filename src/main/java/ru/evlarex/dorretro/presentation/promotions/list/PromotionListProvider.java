/*
 * Supplies the promotion list fragment with dependency injection parameters, an adapter and a
 * tutorial callback, chosen by the id. Id 0 turns the navigation arguments into list filter
 * parameters plus the geo list. The other ids hand tutorial screenshot objects to their consumers
 * or signal that an animation finished.
 */
package ru.evlarex.dorretro.presentation.promotions.list;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.common.model.AgeType;
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper;
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel;

public final class PromotionListProvider implements Function0 {
    public final int lambdaId;
    public final PromotionListFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromotionListFragment fragment = this.fragment;
        switch (this.lambdaId) {
            case 0: {
                // negative ids mean the filter is not set
                int clinicId = fragment.getArgs().clinicId;
                // For example, a clinic id of -1 becomes null and 5 stays 5; zero is kept because
                // only values below zero are dropped.
                Integer clinicIdOrNull = clinicId < 0 ? null : Integer.valueOf(clinicId);
                int serviceId = fragment.getArgs().serviceId;
                Integer serviceIdOrNull = serviceId < 0 ? null : Integer.valueOf(serviceId);
                int doctorId = fragment.getArgs().doctorId;
                Integer doctorIdOrNull = doctorId < 0 ? null : Integer.valueOf(doctorId);
                String ageType = fragment.getArgs().ageType;
                // valueOf needs the exact enum constant name, and an unknown name throws
                // IllegalArgumentException; a null name gives no age filter.
                AgeType type = ageType != null ? AgeType.valueOf(ageType) : null;
                // The filter object must come first and the geo list second, since Koin resolves
                // these parameters by position.
                return ParametersHolderKt.parametersOf(
                        new PromotionListParams(clinicIdOrNull, serviceIdOrNull, doctorIdOrNull, type),
                        fragment.getArgs().geoList);
            }
            case 1:
                ((TutorialScreenshotHelper) ((Lazy) fragment.tutorialScreenshotHelperDelegate).getValue()).onAnimationCompleted();
                return Unit.INSTANCE;
            case 2:
                // The fragment is passed to the adapter together with the int 8.
                return new PromotionsAdapter(fragment, 8);
            case 3:
                return ParametersHolderKt.parametersOf(fragment.n0);
            default:
                // Hands over the lazily created tutorial view model, which may build it on this
                // first access.
                return ParametersHolderKt.parametersOf(
                        (TutorialScreenshotViewModel) ((Lazy) fragment.tutorialScreenshotViewModelDelegate).getValue());
        }
    }

    public PromotionListProvider(PromotionListFragment promotionListFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = promotionListFragment;
    }
}
