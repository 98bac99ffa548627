/*
 * Repeats one GeolocationContent call each time it is invoked with a composer, using the captured
 * enabled flag, geolocation data, change callback, modifier and padding.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GeolocationContent implements Function2 {
    public final boolean enabled;
    public final GeolocationData data;
    public final Function1 onChange;
    public final Modifier modifier;
    public final PaddingValues padding;

    /**
     * The changed argument is dropped, and invoke does not read it.
     */
    public GeolocationContent(boolean enabled, GeolocationData geolocationData, Function1 onChange, Modifier modifier, PaddingValues paddingValues, int changed) {
        this.enabled = enabled;
        this.data = geolocationData;
        this.onChange = onChange;
        this.modifier = modifier;
        this.padding = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Flags are fixed at 1, and the trailing 0 in the call is also a constant, so neither
        // depends on how the object was built.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        PaddingValues padding = this.padding;
        GeolocationScreenKt.GeolocationContent(this.enabled, this.data, this.onChange, modifier, padding, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
