/*
 * Runs one of two no-argument actions chosen by kind, and reads owner and onResult as different
 * types in each branch. Kind 0 handles closing a full-screen in-app: it reports the close to the
 * view model's tracker and may launch a dismiss coroutine on the view model's scope. It then
 * passes a result type to the onResult callback. Any other kind passes owner as an InAppUiModel
 * and onResult as InAppNavigationParams to ParametersHolderKt.b and returns that call's result.
 */
package ru.dorretro.feature.inapp.fullscreen;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.banners.model.BannerTimer;
import ru.evlarex.domain.banners.model.InAppButtonAction;
import ru.dorretro.core.ui.inapp.InAppNavigationParams;
import ru.dorretro.core.ui.inapp.InAppResultType;
import ru.dorretro.core.ui.inapp.InAppUiModel;

public final class FullScreenInAppDismissAction implements Function0 {
    /**
     * Selects the branch in invoke, so callers must pair it with an owner and onResult of the
     * matching types or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object onResult;
    public final Object owner;

    public FullScreenInAppDismissAction(int kind, Object owner, Object onResult) {
        this.kind = kind;
        this.owner = owner;
        this.onResult = onResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object onResult = this.onResult;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                FullScreenInAppViewModel fullScreenInAppViewModel = (FullScreenInAppViewModel) owner;
                fullScreenInAppViewModel.inAppTracker.onClosed();
                InAppUiModel inAppUiModel = fullScreenInAppViewModel.uiModel;
                boolean isPaymentSelection = inAppUiModel.buttonAction == InAppButtonAction.PAYMENT_METHOD_SELECTION;
                BannerTimer bannerTimer = inAppUiModel.timer;
                // Whole seconds left until the timer's endsAt, which is negative once endsAt has
                // passed and 0 when there is no timer. For example, endsAt 90 seconds from now
                // gives 90, which passes the check below.
                long between = bannerTimer != null ? ChronoUnit.SECONDS.between(LocalDateTime.now(), bannerTimer.endsAt) : 0L;
                // Only a still running timer on a payment selection in-app triggers the dismiss job
                if (between > 0L && inAppUiModel.isTimerShown() && isPaymentSelection) {
                    BuildersKt.d(fullScreenInAppViewModel.coroutineScope, null, null, new FullScreenInAppViewModelOnDismissClosure(fullScreenInAppViewModel, null), 3);
                }
                InAppResultType inAppResultType;
                // An ABANDONED_APPOINTMENT source reports BUTTON_NOT_NOW, and every other source
                // reports CLOSED.
                switch (inAppUiModel.source) {
                    case ABANDONED_APPOINTMENT:
                        inAppResultType = InAppResultType.BUTTON_NOT_NOW;
                        break;
                    default:
                        inAppResultType = InAppResultType.CLOSED;
                        break;
                }
                // The source-based result is computed and the callback below receives it,
                // so the outcome depends on the source.
                inAppResultType.ordinal();
                ((Function1) onResult).invoke(inAppResultType);
                return Unit.INSTANCE;
            default:
                return ParametersHolderKt.b((InAppUiModel) owner, (InAppNavigationParams) onResult);
        }
    }
}
