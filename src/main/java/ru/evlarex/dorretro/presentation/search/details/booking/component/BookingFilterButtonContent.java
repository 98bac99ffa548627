/*
 * Captures the arguments of one BookingFilterButton call and repeats that call each time it is
 * invoked with a composer. Each call uses the same selection, enablement, source type, click
 * callback, modifier, icon flag and title resource.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.SourceType;

public final class BookingFilterButtonContent implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final boolean active;
    public final SourceType sourceType;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean showIcon;
    public final int titleRes;
    public final int defaults;

    /**
     * The changed value is dropped. Only defaults is kept, and it goes unchanged into the last
     * argument of the call.
     */
    public BookingFilterButtonContent(boolean selected, boolean enabled, boolean active, SourceType sourceType, Function0 onClick, Modifier modifier, boolean showIcon, int titleRes, int changed, int defaults) {
        this.selected = selected;
        this.enabled = enabled;
        this.active = active;
        this.sourceType = sourceType;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showIcon = showIcon;
        this.titleRes = titleRes;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flag word comes from a fixed constant and not from the dropped changed argument, so
        // every invocation passes the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
        int titleRes = this.titleRes;
        int defaults = this.defaults;
        BookingFilterButtonKt.BookingFilterButton(this.selected, this.enabled, this.active, this.sourceType, this.onClick, this.modifier, this.showIcon, titleRes, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
