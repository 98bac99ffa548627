/*
 * Calls the SubscriptionStatusChip composable again with a captured model and modifier each time
 * it is invoked with a Composer. The variant field selects a branch, but both branches make the
 * same call, so the value of variant does not change what is drawn. The incoming changed argument
 * is ignored, and the mask comes from a fixed constant passed through updateChangedFlags.
 */
package ru.dorretro.feature.subscription.manage.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.SubscriptionUiModel;

public final class SubscriptionStatusChipContent implements Function2 {
    public final int variant;
    public final SubscriptionUiModel model;
    public final Modifier modifier;

    /**
     * The changed parameter is accepted but not stored; only model, modifier and variant are kept.
     */
    public SubscriptionStatusChipContent(SubscriptionUiModel model, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    SubscriptionStatusChipKt.SubscriptionStatusChip(model, modifier, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                    SubscriptionStatusChipKt.SubscriptionStatusChip(model, modifier, composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
