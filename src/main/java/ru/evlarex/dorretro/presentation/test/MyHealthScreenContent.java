/*
 * Composable lambda for the my-health screen. Type 0 draws the whole content from a
 * MyHealthStateImpl, and any other type draws one StaticBanner card. Both use the same
 * survey-selected callback, survey-reported callback and modifier. $state is typed Object so one
 * class serves both cases, which means the object passed in must match $type, or the cast throws
 * ClassCastException when Compose invokes it.
 */
package ru.evlarex.dorretro.presentation.test;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;

public final class MyHealthScreenContent implements Function2 {
    public final int $type;
    public final Modifier $modifier;
    public final Function0 $onSurveyReported;
    public final Function1 $onSurveySelected;
    public final Object $state;

    public MyHealthScreenContent(int i, int type, Modifier modifier, Object state, Function0 onSurveyReported, Function1 onSurveySelected) {
        this.$type = type;
        this.$state = state;
        this.$onSurveySelected = onSurveySelected;
        this.$onSurveyReported = onSurveyReported;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch ($type) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                MyHealthScreenKt.MyHealthContent((MyHealthStateImpl) $state, $onSurveySelected, $onSurveyReported, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                // This branch passes 3073 rather than 1, so the flags given to StaticBannerCard
                // differ from those given to MyHealthContent, while the low bit, 3073 = 3072 + 1,
                // is still set.
                MyHealthScreenKt.StaticBannerCard((StaticBanner) $state, $onSurveySelected, $onSurveyReported, $modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
