/*
 * Holds a selection callback and one FavoriteFilter. When run as a Function0, it hands that filter
 * to the callback and returns Unit.INSTANCE.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter;

public final class FilterSelectAction implements Function0 {
    // Selects which call site this shared lambda class stands for
    public final int variant;
    public final Function1 onItemSelect;
    public final FavoriteFilter filter;

    public FilterSelectAction(Function1 onItemSelect, FavoriteFilter filter, int variant) {
        this.variant = variant;
        this.onItemSelect = onItemSelect;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the variant value has no effect on what invoke does.
        switch (this.variant) {
            case 0:
                this.onItemSelect.invoke(this.filter);
                return Unit.INSTANCE;
            default:
                this.onItemSelect.invoke(this.filter);
                return Unit.INSTANCE;
        }
    }
}
