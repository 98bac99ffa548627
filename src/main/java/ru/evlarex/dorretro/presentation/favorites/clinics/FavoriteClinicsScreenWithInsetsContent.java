/*
 * Captures the sixteen inputs of the full screen composable, plus its change and default masks,
 * and replays them when Compose calls it with a composer and a change flag. Unlike the
 * content-only wrapper in this package, it keeps the caller's flags and default mask and forwards
 * both on every call. Each invoke hands all stored values, in constructor order, to
 * FavoriteClinicsScreen and returns Unit.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoriteClinicsScreenWithInsetsContent implements Function2 {
    public final FavoriteClinicsStateImpl $state;
    public final Function0 $onRefresh;
    public final Function1 $onBack;
    public final Function2 $onSearch;
    public final Function1 $onClinicClick;
    public final Function1 $onSelect;
    public final Function2 $fab;
    public final Function2 $snackbar;
    public final Function0 $onBackClick;
    public final Function2 $dialog;
    public final Function1 $onDismiss;
    public final Function1 $onPayment;
    public final Function2 $sheet;
    public final Function2 $topBar;
    public final WindowInsets $insets;
    public final Modifier $modifier;
    /**
     * Change flags from the original call. In invoke they are combined with 1 before going through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default mask handed to FavoriteClinicsScreen unaltered on every replay.
     */
    public final int $$default;

    public FavoriteClinicsScreenWithInsetsContent(FavoriteClinicsStateImpl state, Function0 onRefresh, Function1 onBack,
            Function2 onSearch, Function1 onClinicClick, Function1 onSelect, Function2 fab, Function2 snackbar,
            Function0 onBackClick, Function2 dialog, Function1 onDismiss, Function1 onPayment, Function2 sheet,
            Function2 topBar, WindowInsets insets, Modifier modifier, int changed, int defaults) {
        this.$state = state;
        this.$onRefresh = onRefresh;
        this.$onBack = onBack;
        this.$onSearch = onSearch;
        this.$onClinicClick = onClinicClick;
        this.$onSelect = onSelect;
        this.$fab = fab;
        this.$snackbar = snackbar;
        this.$onBackClick = onBackClick;
        this.$dialog = dialog;
        this.$onDismiss = onDismiss;
        this.$onPayment = onPayment;
        this.$sheet = sheet;
        this.$topBar = topBar;
        this.$insets = insets;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The flag passed in by Compose is only type-checked. The stored $$changed is what feeds
        // the call below.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The OR sets the lowest bit and keeps the others. For example, a stored 6 becomes 7, and
        // a stored 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        // Parameter order, including the two trailing ints after the composer, must match
        // FavoriteClinicsScreen. changed and defaults are both int, so swapping them would still
        // compile.
        FavoriteClinicsScreenKtKt.FavoriteClinicsScreen(this.$state, this.$onRefresh, this.$onBack, this.$onSearch, this.$onClinicClick, this.$onSelect, this.$fab, this.$snackbar, this.$onBackClick, this.$dialog, this.$onDismiss, this.$onPayment, this.$sheet, this.$topBar, this.$insets, this.$modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
