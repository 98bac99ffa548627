/*
 * Captures the fourteen inputs of the content composable and replays them when Compose calls it
 * with a composer and a change flag. Each invoke passes every stored value, in constructor order,
 * to FavoriteClinicsContent and returns Unit. The final fields mean each replay uses exactly the
 * state, padding, slot content and callbacks given when the object was made.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoriteClinicsScreenContent implements Function2 {
    /**
     * The field holds a reference to the state object rather than a snapshot, so changes made
     * inside that object are seen on the next replay.
     */
    public final FavoriteClinicsStateImpl $state;
    public final PaddingValuesImpl $contentPadding;
    public final Function2 $header;
    public final Function1 $onSearchChange;
    public final Function1 $onClinicClick;
    public final Function2 $listItem;
    public final Function2 $emptyContent;
    public final Function0 $onRetry;
    public final Function2 $bottomBar;
    public final Function1 $onFavoriteToggle;
    public final Function1 $onBack;
    public final Function2 $dialogContent;
    public final Function2 $sheetContent;
    public final Modifier $modifier;

    public FavoriteClinicsScreenContent(FavoriteClinicsStateImpl state, PaddingValuesImpl contentPadding, Function2 header,
            Function1 onSearchChange, Function1 onClinicClick, Function2 listItem, Function2 emptyContent,
            Function0 onRetry, Function2 bottomBar, Function1 onFavoriteToggle, Function1 onBack,
            Function2 dialogContent, Function2 sheetContent, Modifier modifier, int changed) {
        this.$state = state;
        this.$contentPadding = contentPadding;
        this.$header = header;
        this.$onSearchChange = onSearchChange;
        this.$onClinicClick = onClinicClick;
        this.$listItem = listItem;
        this.$emptyContent = emptyContent;
        this.$onRetry = onRetry;
        this.$bottomBar = bottomBar;
        this.$onFavoriteToggle = onFavoriteToggle;
        this.$onBack = onBack;
        this.$dialogContent = dialogContent;
        this.$sheetContent = sheetContent;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the type of the incoming flag is checked. The call below always uses
        // updateChangedFlags(1), whatever flag arrived.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Argument order must match FavoriteClinicsContent exactly. Several neighbouring
        // parameters share a type (Function1 or Function2), so a swap would still compile but wire
        // the wrong callback or slot.
        FavoriteClinicsScreenKtKt.FavoriteClinicsContent(this.$state, this.$contentPadding, this.$header, this.$onSearchChange, this.$onClinicClick, this.$listItem, this.$emptyContent, this.$onRetry, this.$bottomBar, this.$onFavoriteToggle, this.$onBack, this.$dialogContent, this.$sheetContent, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
