/*
 * Turns a click on a light true/false quiz button into an answer change. The holder's listener
 * receives a new QuizAnswer built from the answerIndex fixed at construction. Both variant
 * branches run the same steps, so answerIndex alone distinguishes the buttons.
 */
package ru.evlarex.dorretro.presentation.quiz;

import android.view.View;

import kotlin.collections.CollectionsKt;

import ru.evlarex.domain.quiz.model.QuizAnswer;

public final class TrueFalseLightClickListener implements View.OnClickListener {
    // Selects which answer button this listener belongs to
    public final int variant;
    public final int answerIndex;
    public final QuizStepAdapter.TrueFalseLightViewHolder holder;

    public TrueFalseLightClickListener(QuizStepAdapter.TrueFalseLightViewHolder trueFalseLightViewHolder, int answerIndex, int variant) {
        this.variant = variant;
        this.holder = trueFalseLightViewHolder;
        this.answerIndex = answerIndex;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        QuizStepAdapter.TrueFalseLightViewHolder holder = this.holder;
        switch (variant) {
            case 0:
                // A new answer object is created per click, with the boxed index passed through
                // CollectionsKt.O.
                QuizAnswer quizAnswer = new QuizAnswer(CollectionsKt.O(Integer.valueOf(this.answerIndex)));
                holder.listener.onAnswerChanged(quizAnswer);
                return;
            default:
                QuizAnswer quizAnswer2 = new QuizAnswer(CollectionsKt.O(Integer.valueOf(this.answerIndex)));
                holder.listener.onAnswerChanged(quizAnswer2);
                return;
        }
    }
}
