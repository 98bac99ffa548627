/*
 * On click, passes the stored list position and the variant's id to the group's updateSelection.
 * All data is fixed when the listener is built.
 */
package app.quiz.listeners;

import android.view.View;

import ru.evlarex.domain.quiz.model.TrueFalseVariant;
import ru.evlarex.dorretro.presentation.quiz.view.QuizTrueFalseDarkGroup;

public final class QuizTrueFalseDarkClickListener implements View.OnClickListener {

    public final int kind;

    public final QuizTrueFalseDarkGroup group;
    public final int position;
    public final TrueFalseVariant variant;

    public QuizTrueFalseDarkClickListener(QuizTrueFalseDarkGroup group, int position, TrueFalseVariant variant, int kind) {
        this.kind = kind;
        this.group = group;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void onClick(View v) {
        // Every kind value takes the same path. The variant must be non-null, or reading its id
        // throws NullPointerException at click time.
        switch (kind) {
            case 0:
                group.updateSelection(position, variant.id);
                break;
            default:
                group.updateSelection(position, variant.id);
                break;
        }
    }
}
