/*
 * Supplies two values to the promo code activation fragment, chosen by id. Id 0 builds dependency
 * injection parameters from the promotional code in the fragment's arguments. Any other id returns
 * the required points listener.
 */
package ru.evlarex.dorretro.presentation.points.promocode;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.points.PointsListener;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class ActivatePromoCodeProvider implements Function0 {
    public final int lambdaId;
    public final ActivatePromotionalCodeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivatePromotionalCodeFragment fragment = this.fragment;
        switch (this.lambdaId) {
            case 0:
                // The args delegate is lazy, so the arguments are parsed on the first call; the
                // code is the only positional parameter passed to the consumer.
                return ParametersHolderKt.parametersOf(
                        ((ActivatePromotionalCodeFragmentArgs) ((Lazy) fragment.argsDelegate).getValue()).promotionalCode);
            default:
                // requireListener is used here, unlike the optional lookup on other screens, so
                // this branch expects a listener to be present.
                return (PointsListener) FragmentListenerUtils.requireListener(fragment, PointsListener.class);
        }
    }

    public ActivatePromoCodeProvider(ActivatePromotionalCodeFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }
}
