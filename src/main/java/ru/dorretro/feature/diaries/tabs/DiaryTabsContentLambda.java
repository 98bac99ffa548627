/*
 * Bundles five composable call sites into one Function2 that takes a Composer and an Integer, with
 * index choosing which composable to call again using the captured primary, flag and secondary
 * values. Three constructors fill the same fields: the general one takes index explicitly, and the
 * other two fix index at 1 for a diary form tag and at 2 for a notification toggle. Indexes 0 to 2
 * pass updateChangedFlags(1) as the changed argument, while indexes 3 and 4 pass
 * updateChangedFlags(385).
 */
package ru.dorretro.feature.diaries.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel;
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreenKt;
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionNumberState;
import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionTextState;
import ru.dorretro.feature.onboarding.form.FormOnboardingScreenKt;

public final class DiaryTabsContentLambda implements Function2 {
    public final int index;
    /**
     * Holds whatever the chosen branch casts back: a DiaryTabUiModel, a DiaryFormTagUiModel, a
     * Function0 click handler, or an onboarding question state.
     */
    public final Object primary;
    public final boolean flag;
    /**
     * Holds a Modifier, a Modifier.Companion or a Function0, depending on which constructor built
     * the instance.
     */
    public final Object secondary;

    /**
     * General constructor, which drops the trailing int. Because secondary is typed Modifier here,
     * the index 1 branch, which casts secondary to Function0, relies on the four-argument tag
     * constructor below.
     */
    public DiaryTabsContentLambda(Object primary, boolean flag, Modifier secondary, int unused, int index) {
        this.index = index;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (index) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                Modifier secondary = (Modifier) this.secondary;
                DiaryTabsScreenKt.DiaryTab((DiaryTabUiModel) this.primary, flag, secondary, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order differs from the other branches: the tag model and its Function0
                // come first, and the flag comes third.
                DiaryFormComponentsKt.DiaryFormTag((DiaryFormTagUiModel) this.primary, (Function0) this.secondary, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.primary;
                Modifier.Companion companion = (Modifier.Companion) this.secondary;
                NotificationsScreenKt.NotificationToggle(this.flag, onClick, companion, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                FormOnboardingScreenKt.FormOnboardingTextQuestion((FormOnboardingQuestionTextState) this.primary, this.flag, (Modifier) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
            // Index 4 and any other unlisted index end up here and call the number-question
            // composable.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                FormOnboardingScreenKt.FormOnboardingNumberQuestion((FormOnboardingQuestionNumberState) this.primary, this.flag, (Modifier) this.secondary, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public DiaryTabsContentLambda(DiaryFormTagUiModel primary, Function0 secondary, boolean flag, int unused) {
        index = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }

    public DiaryTabsContentLambda(boolean flag, Function0 primary, Modifier.Companion secondary, int unused) {
        index = 2;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }
}
