/*
 * Click action for one tag of a paged survey that chooses its callback by isSelectable. A
 * selectable tag reports its position through onIndexSelected, and any other tag passes its model
 * to onTagClick. Exactly one callback runs per click, and the result is always Unit.
 */
package ru.evlarex.dorretro.presentation.test;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel;

public final class PagedSurveyTagClickAction implements Function0 {
    public final boolean isSelectable;
    public final Function1 onIndexSelected;
    public final int positionalIndex;
    public final Function1 onTagClick;
    public final PagedSurveyTagUiModel tag;

    public PagedSurveyTagClickAction(boolean isSelectable, Function1 onIndexSelected, int positionalIndex, Function1 onTagClick, PagedSurveyTagUiModel tag) {
        this.isSelectable = isSelectable;
        this.onIndexSelected = onIndexSelected;
        this.positionalIndex = positionalIndex;
        this.onTagClick = onTagClick;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (this.isSelectable) {
            // The int is boxed to an Integer because Function1 takes an Object; a positionalIndex
            // of 2 reaches the callback as Integer 2.
            Integer positionalIndex = this.positionalIndex;
            this.onIndexSelected.invoke(positionalIndex);
        } else {
            this.onTagClick.invoke(this.tag);
        }
        return Unit.INSTANCE;
    }
}
