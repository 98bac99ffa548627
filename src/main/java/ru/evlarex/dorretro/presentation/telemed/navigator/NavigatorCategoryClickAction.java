/*
 * Binds a click callback to one navigator category so it can be passed where a no-argument action
 * is expected. Invoking it calls the callback with the stored category and returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel;

public final class NavigatorCategoryClickAction implements Function0 {
    public final NavigatorCategoryUiModel category;
    public final Function1 onClick;

    public NavigatorCategoryClickAction(Function1 onClick, NavigatorCategoryUiModel category) {
        this.onClick = onClick;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.category);
        return Unit.INSTANCE;
    }
}
