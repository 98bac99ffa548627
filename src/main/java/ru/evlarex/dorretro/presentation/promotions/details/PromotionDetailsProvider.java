/*
 * Supplies the promotion details fragment with dependency injection parameters, its listener, an
 * adapter and a tutorial callback, picking one by the id. Id 0 turns the fragment's argument
 * bundle into the positional parameters for the details screen. Ids 3 and 4 feed tutorial
 * screenshot objects from the fragment, and the last id signals the tutorial helper that an
 * animation finished.
 */
package ru.evlarex.dorretro.presentation.promotions.details;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper;
import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotViewModel;
import ru.dorretro.core.ui.extensions.BundleExtentionsKt;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class PromotionDetailsProvider implements Function0 {
    public final int lambdaId;
    public final PromotionDetailsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromotionDetailsFragment fragment = this.fragment;
        switch (this.lambdaId) {
            case 0: {
                BaseBundle arguments = fragment.getArguments();
                // A missing key yields -1, while a missing bundle yields null, so callers see two
                // kinds of "not set": for example no bundle gives null, a bundle without the id
                // gives -1.
                Integer promotionId = arguments != null ? Integer.valueOf(arguments.getInt("KEY_PROMOTION_ID", -1)) : null;
                BaseBundle positionArguments = fragment.getArguments();
                Integer position = positionArguments != null
                        ? Integer.valueOf(positionArguments.getInt("KEY_PROMOTION_POS", -1)) : null;
                BaseBundle countArguments = fragment.getArguments();
                Integer count = countArguments != null
                        ? Integer.valueOf(countArguments.getInt("KEY_PROMOTION_COUNT", -1)) : null;
                Bundle serviceArguments = fragment.getArguments();
                // Unlike the three values above, an absent service id becomes null rather than -1.
                Integer serviceId = serviceArguments != null
                        ? BundleExtentionsKt.getIntOrNull(serviceArguments, "KEY_SERVICE_ID") : null;
                Bundle geoArguments = fragment.getArguments();
                // Koin matches these parameters by position, so this order of id, position, count,
                // service id and geo list must stay in step with what the consumer declares.
                return ParametersHolderKt.parametersOf(promotionId, position, count, serviceId,
                        geoArguments != null ? geoArguments.getIntegerArrayList("KEY_GEO_LIST") : null);
            }
            case 1:
                // The fragment is passed twice, around h1(), so both of those positions receive
                // the same instance.
                return ParametersHolderKt.parametersOf(fragment, fragment.h1(), fragment);
            case 2:
                return (PromotionListener) FragmentListenerUtils.requireListener(fragment, PromotionListener.class);
            case 3:
                return ParametersHolderKt.parametersOf(fragment.n0);
            case 4:
                return ParametersHolderKt.parametersOf(
                        (TutorialScreenshotViewModel) ((Lazy) fragment.tutorialScreenshotViewModelDelegate).getValue());
            case 5:
                // The adapter is owned by the view model, so it outlives a recreated fragment
                // view.
                return fragment.getViewModel().clinicsListAdapter;
            default:
                ((TutorialScreenshotHelper) ((Lazy) fragment.tutorialScreenshotHelperDelegate).getValue()).onAnimationCompleted();
                return Unit.INSTANCE;
        }
    }

    public PromotionDetailsProvider(PromotionDetailsFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }
}
