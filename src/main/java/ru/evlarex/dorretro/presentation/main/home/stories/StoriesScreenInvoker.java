/*
 * Redraws one of seven composables, chosen by mode, when Compose calls this object as a Function2
 * with the current Composer as its first argument. The state object is cast to the type the chosen
 * composable expects, so whoever builds the invoker must pair mode and state correctly. A mismatch
 * fails with ClassCastException only when invoke runs, not at construction. Every branch passes
 * the stored changed flags, with bit 0 set, through updateChangedFlags and returns Unit.
 */
package ru.evlarex.dorretro.presentation.main.home.stories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.home.stories.model.StoriesState;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardStateImpl;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.DraftCardKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreenKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsStateImpl;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl;
import ru.dorretro.feature.subscription.manage.SubscriptionScreenKt;
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl;
import ru.dorretro.feature.telemed.symptomator.questions.QuestionsStateImpl;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;

public final class StoriesScreenInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 pick a named composable. Any other value,
     * including 6 or a negative number, falls through to the symptomator questions body.
     */
    public final int mode;
    /**
     * Held as Object so one class can serve every branch. Its real type depends on mode, for
     * example StoriesState for 0, MedCardStateImpl for 1 and ChatDraftUiModel for 2.
     */
    public final Object state;
    /**
     * The changed flags from the original composable call. They are kept unchanged and reused on
     * each invoke.
     */
    public final int changed;

    public StoriesScreenInvoker(Object state, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0: {
                // Every branch ORs 1 into the stored flags before calling updateChangedFlags. For
                // example, stored flags 6 become 7 before the update.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StoriesScreenKt.StoryPage((StoriesState) state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MedCardScreenKt.MedCardScreen((MedCardStateImpl) state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The draft card receives a UI model rather than a screen state object, but the
                // call shape is the same as the other branches.
                DraftCardKt.DraftCard((ChatDraftUiModel) state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DiaryTabsScreenKt.DiaryTabsScreen((DiaryTabsStateImpl) state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This branch passes a diary form single-entity input state, not a whole-screen
                // state like the neighbouring branches.
                DiaryFormComponentsKt.ExcludedProductsInput((DiaryFormSingleEntityInputStateImpl) state, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreenKt.SubscriptionScreen((SubscriptionManagementStateImpl) state, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for mode 6 and for every value outside 0 to 5, so a wrong mode number ends
            // here and fails on the QuestionsStateImpl cast.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SymptomatorQuestionsScreenKt.SymptomatorQuestionsBody((QuestionsStateImpl) state, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
