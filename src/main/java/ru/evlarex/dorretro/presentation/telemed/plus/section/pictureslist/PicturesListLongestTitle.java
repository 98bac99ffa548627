/*
 * Derives two values from the picture items of a PicturesListStateImpl. Variant 0 tells whether
 * the list has any items, and any other variant returns the text of the item whose text is
 * longest. The list is read on every call, so results track its current contents.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel;

public final class PicturesListLongestTitle implements Function0 {
    // Selects which of the merged functions this instance computes
    public final int variant;
    public final PicturesListStateImpl state;

    public PicturesListLongestTitle(PicturesListStateImpl picturesListStateImpl, int i) {
        this.variant = i;
        this.state = picturesListStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(!this.state.pictureItems.isEmpty());
            default:
                // A linear scan for the maximum. The first item is the starting candidate, and a
                // later item replaces it only when strictly longer, so ties keep the earliest. For
                // example, texts "ab", "abcd", "wxyz" give "abcd".
                Iterator it = this.state.pictureItems.iterator();
                Object next = null;
                // An empty list leaves next null, and the method then returns "".
                if (it.hasNext()) {
                    Object next2 = it.next();
                    // A single-item list skips the loop and returns that item's text.
                    if (it.hasNext()) {
                        int length = ((PicturesListItemUiModel) next2).text.length();
                        do {
                            Object next3 = it.next();
                            int length2 = ((PicturesListItemUiModel) next3).text.length();
                            if (length < length2) {
                                next2 = next3;
                                length = length2;
                            }
                        } while (it.hasNext());
                    }
                    next = next2;
                }
                PicturesListItemUiModel picturesListItemUiModel = (PicturesListItemUiModel) next;
                String str = picturesListItemUiModel != null ? picturesListItemUiModel.text : null;
                return str == null ? "" : str;
        }
    }
}
