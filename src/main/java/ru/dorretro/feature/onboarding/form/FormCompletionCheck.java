/*
 * Derives values from a FormOnboardingState's question list. Variant 0 answers whether the form
 * may be completed, and any other value gives the number of questions. Both read questionStates on
 * each invoke, so the result reflects the list at call time.
 */
package ru.dorretro.feature.onboarding.form;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class FormCompletionCheck implements Function0 {
    public final int variant;
    public final FormOnboardingState state;

    public FormCompletionCheck(FormOnboardingState formOnboardingState, int i) {
        this.variant = i;
        this.state = formOnboardingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        switch (this.variant) {
            case 0:
                // Complete when no required question is blank and no question has an error
                SnapshotStateList snapshotStateList = this.state.questionStates;
                // Starts true, so an empty list counts as complete.
                boolean z2 = true;
                if (snapshotStateList != null && snapshotStateList.isEmpty()) {
                    return Boolean.valueOf(z2);
                }
                Iterator it = snapshotStateList.listIterator();
                while (true) {
                    // Stops at the first failing question; for questions [optional blank, required
                    // filled, required blank] the checks give pass, pass, fail, so the result is
                    // false.
                    if (it.hasNext()) {
                        FormOnboardingQuestionState formOnboardingQuestionState = (FormOnboardingQuestionState) it.next();
                        // A blank question fails this check only when it is required; a blank
                        // optional one passes.
                        if (formOnboardingQuestionState.isBlank() && formOnboardingQuestionState.getQuestion().isRequired) {
                            z = false;
                        } else {
                            z = true;
                        }
                        // An error fails the question even when it is optional or filled.
                        if (!z || formOnboardingQuestionState.hasError()) {
                            z2 = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return Boolean.valueOf(z2);
            default:
                // Boxed size of the list, 0 when it is empty.
                return Integer.valueOf(this.state.questionStates.size());
        }
    }
}
