/*
 * Supplies two zero-argument computations over one shared DiaryFormStateImpl, and the variant
 * given to the constructor picks which one runs. Variant 0 scans the form's categories and returns
 * a Boolean. Any other variant returns the UiText title for the current screen type. Both read the
 * state when invoke is called, not when the object is built, so each call sees the latest
 * categories and screen type.
 */
package ru.dorretro.feature.diaries.tabs.add.state;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.UiText;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel;
import ru.dorretro.feature.diaries.tabs.add.notifications.UiCallbackLambda;
import ru.evlarex.dorretro.R;

public final class DiaryFormStateLambda implements Function0 {

    /**
     * Picks the branch in invoke: 0 gives the entity check, and any other value gives the title.
     */
    public final int variant;

    public final DiaryFormStateImpl state;

    public DiaryFormStateLambda(DiaryFormStateImpl diaryFormStateImpl, int i) {
        this.variant = i;
        this.state = diaryFormStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // True when any category holds an entity of a known type
                SnapshotStateList categories = this.state.categories;
                // An empty category list skips the loop and falls through to false.
                if (!categories.isEmpty()) {
                    Iterator categoryIterator = categories.listIterator();
                    while (categoryIterator.hasNext()) {
                        List entities = ((DiaryFormCategoryState) categoryIterator.next()).getCategory().entities;
                        // A category with no entities cannot match, so the loop moves on to the
                        // next category without iterating it.
                        if (entities.isEmpty()) {
                            continue;
                        }
                        Iterator entityIterator = entities.iterator();
                        while (entityIterator.hasNext()) {
                            // Returns on the first entity whose type is not UNKNOWN. If every
                            // entity in every category is UNKNOWN, the loops end and the result is
                            // false.
                            if (((DiaryFormEntityUiModel) entityIterator.next()).type != DiaryFormEntityTypeUiModel.UNKNOWN) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                DiaryFormStateImpl states = this.state;
                DiaryFormScreenTypeUiModel screenType = states.screenType;
                switch (screenType) {
                    case EDIT:
                        return new UiText.StringResource(R.string.diary_form_title_edit);
                    case READ_ONLY: {
                        // Asks the form state for a single entity, passing a UiCallbackLambda
                        // built with variant 1. Only an input-backed single entity can supply the
                        // title text.
                        DiaryFormEntityState.Single single = states.findSingleEntity(new UiCallbackLambda(1));
                        DiaryFormSingleEntityInputStateImpl input = single instanceof DiaryFormSingleEntityInputStateImpl
                                ? (DiaryFormSingleEntityInputStateImpl) single
                                : null;
                        String value = input != null ? input.getValue() : null;
                        // A missing entity, a non-input entity or a null value all give a Text
                        // holding an empty string, never a null.
                        return new UiText.Text(value == null ? "" : value);
                    }
                    default:
                        // Screen types other than EDIT and READ_ONLY get the empty UiText.
                        return UiText.Companion.empty();
                }
            }
        }
    }
}
