/*
 * Supplies values for the subscription screen, with the kind choosing what invoke returns. Kind 0
 * collects deep-link data from the lazily resolved push listener, plus the promo code, scroll
 * target, initial-open flag, start flow, source and start destination from the plus listener. It
 * packs them into DorretroPlusViewModelParams and passes that to ParametersHolderKt.b. Kind 1
 * passes fragment.s1().k() there instead, and any other kind returns a Boolean from a lifecycle
 * comparison.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import androidx.lifecycle.Lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.common.model.PromocodeArg;
import ru.evlarex.domain.telemed.model.ScrollTo;
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusViewModelParams;
import ru.dorretro.core.ui.listener.CommonPushListener;
import ru.dorretro.core.ui.model.DeepLinkData;

public final class DorretroPlusParamsProvider implements Function0 {
    public final int kind;
    public final DorretroPlusFragment fragment;

    public DorretroPlusParamsProvider(DorretroPlusFragment dorretroPlusFragment, int i) {
        this.kind = i;
        this.fragment = dorretroPlusFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DorretroPlusFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                DeepLinkData deepLinkData = ((CommonPushListener) ((Lazy) fragment.commonPushListener).getValue()).getDeepLinkData();
                PromocodeArg promocodeArg = fragment.getPlusListener().getPromocodeArg();
                ScrollTo scrollTo = fragment.getPlusListener().getScrollTo();
                boolean initialOpen = fragment.getPlusListener().isInitialOpen();
                StartFlow startFlow = fragment.getPlusListener().getStartFlow();
                // NONE is folded into null so that it and a missing flow share the fallback below:
                // NONE yields SUBSCRIPTION_MAIN, while HEADER_CLICK would be kept as is.
                if (startFlow == StartFlow.NONE) {
                    startFlow = null;
                }
                // without an explicit flow the screen counts as opened from the subscription main
                StartFlow analyticFlow = startFlow == null ? StartFlow.SUBSCRIPTION_MAIN : startFlow;
                String source = fragment.getPlusListener().getSource();
                DorretroPlusStartDestination startDestination = fragment.getPlusListener().getStartDestination();
                DorretroPlusViewModelParams dorretroPlusViewModelParams = new DorretroPlusViewModelParams(deepLinkData, promocodeArg, scrollTo, initialOpen, analyticFlow, source, startDestination);
                return ParametersHolderKt.b(dorretroPlusViewModelParams);
            }
            case 1:
                return ParametersHolderKt.b(fragment.s1().k());
            default:
                // True only when the state from b() is RESUMED or later, because isAtLeast
                // compares lifecycle states by their order.
                return fragment.s1().k().b().isAtLeast(Lifecycle.State.RESUMED);
        }
    }
}
