/*
 * Keeps the arguments of one payWallCurrencySection call so that Compose can replay it on
 * recomposition. invoke passes them back unchanged, except that the first flags word is forced and
 * normalized.
 */
package ru.dorretro.core.ui.compose.component.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.CurrencyUiModel;

public final class CurrencySectionLambda implements Function2 {
    public final CurrencyUiModel currency;
    public final long textSize;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public CurrencySectionLambda(CurrencyUiModel currency, long textSize, Function0 onClick, Modifier modifier, int changedFlags, int changedFlags2) {
        this.currency = currency;
        this.textSize = textSize;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in 1 marks the replay as forced so it will not be skipped. updateChangedFlags
        // then adjusts the stored bits before reuse.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        int changedFlags2 = this.changedFlags2;
        // changedFlags2 is forwarded without the force bit or normalization. Only the first word
        // is touched.
        PayWallCurrencySectionKt.payWallCurrencySection(this.currency, this.textSize, this.onClick, modifier, composer, updatedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
