/*
 * Forwards a click to onBackClick or onNextClick of the stored listener, chosen only by the kind
 * given at construction. Kinds 0 to 11 follow a back, back, next pattern in groups of three, so
 * kind k calls onNextClick when k mod 3 equals 2. For example, 4 goes back and 5 goes next. Kinds
 * outside 0 to 10, including negatives, fall to the default and go next.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial;

import android.view.View;

public final class TutorialStepClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the instance, so one listener always sends the same action; the
     * clicked view is not consulted.
     */
    public final int kind;
    public final TutorialStepListener listener;

    public TutorialStepClickListener(TutorialStepListener tutorialStepListener, int kind) {
        this.kind = kind;
        this.listener = tutorialStepListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held in a local because every case calls into the same listener.
        TutorialStepListener tutorialStepListener = this.listener;
        switch (this.kind) {
            case 0: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 1: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 2: {
                tutorialStepListener.onNextClick();
                return;
            }
            case 3: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 4: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 5: {
                tutorialStepListener.onNextClick();
                return;
            }
            case 6: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 7: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 8: {
                tutorialStepListener.onNextClick();
                return;
            }
            case 9: {
                tutorialStepListener.onBackClick();
                return;
            }
            case 10: {
                tutorialStepListener.onBackClick();
                return;
            }
            // Kind 11 completes the pattern here; any unlisted kind also moves forward instead of
            // back.
            default: {
                tutorialStepListener.onNextClick();
                return;
            }
        }
    }
}
