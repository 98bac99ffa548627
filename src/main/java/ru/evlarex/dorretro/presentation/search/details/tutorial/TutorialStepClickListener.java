package ru.evlarex.dorretro.presentation.search.details.tutorial;

import android.view.View;

/**
 * One click handler shared by tutorial steps; kind selects both the step view and whether the
 * click goes back or forward.
 */
public final class TutorialStepClickListener implements View.OnClickListener {
    public final int kind;
    public final TutorialStepListener listener;

    public TutorialStepClickListener(TutorialStepListener tutorialStepListener, int kind) {
        this.kind = kind;
        this.listener = tutorialStepListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TutorialStepListener tutorialStepListener = this.listener;
        // Kinds come in groups of three per step view: the first two of each group go back, the
        // third goes next. Filter is 0 to 2, sort step 3 to 5, sort 6 to 8, where 9 and up.
        switch (this.kind) {
            case 0: {
                // The read value is never used; each case only touches the step view's constant
                // before calling the listener.
                int stabilityParam = TutorialSelectionFilterView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 1: {
                int stabilityParam = TutorialSelectionFilterView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 2: {
                int stabilityParam = TutorialSelectionFilterView.STABILITY_PARAM;
                tutorialStepListener.onNextClick();
                return;
            }
            case 3: {
                int stabilityParam = TutorialSelectionSortStepView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 4: {
                int stabilityParam = TutorialSelectionSortStepView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 5: {
                int stabilityParam = TutorialSelectionSortStepView.STABILITY_PARAM;
                tutorialStepListener.onNextClick();
                return;
            }
            case 6: {
                int stabilityParam = TutorialSelectionSortView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 7: {
                int stabilityParam = TutorialSelectionSortView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 8: {
                int stabilityParam = TutorialSelectionSortView.STABILITY_PARAM;
                tutorialStepListener.onNextClick();
                return;
            }
            case 9: {
                int stabilityParam = TutorialSelectionWhereView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            case 10: {
                int stabilityParam = TutorialSelectionWhereView.STABILITY_PARAM;
                tutorialStepListener.onBackClick();
                return;
            }
            // Kind 11 and every higher value land here and count as next on the where step.
            default: {
                int stabilityParam = TutorialSelectionWhereView.STABILITY_PARAM;
                tutorialStepListener.onNextClick();
                return;
            }
        }
    }
}
