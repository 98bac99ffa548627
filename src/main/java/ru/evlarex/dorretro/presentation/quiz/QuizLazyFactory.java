/*
 * Supplies one of two lazily created quiz values, picked by the variant given at construction,
 * with the host cast to match. Variant 0 finds the navigation controller for the frame_layout_quiz
 * view of a QuizActivity. Any other variant creates a QuizPagedListAdapter for a QuizListFragment.
 * A host of the wrong type fails with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.quiz;

import androidx.navigation.ActivityKt;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.R;

public final class QuizLazyFactory implements Function0 {
    // Selects which lazily created value this instance supplies
    public final int variant;
    public final Object host;

    public QuizLazyFactory(int variant, Object host) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object host = this.host;
        switch (variant) {
            case 0:
                {
                    int initialState = QuizActivity.INITIAL_STATE;
                    return ActivityKt.findNavController((QuizActivity) host, R.id.frame_layout_quiz);
                }
            default:
                return new QuizPagedListAdapter((QuizListFragment) host);
        }
    }
}
