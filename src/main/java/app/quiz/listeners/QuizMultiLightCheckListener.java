/*
 * Tells a quiz view holder, on every check-state change in a group, whether the group's box list
 * is now empty.
 */
package app.quiz.listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import ru.evlarex.dorretro.presentation.quiz.view.QuizMultiLightGroup;

public final class QuizMultiLightCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final QuizMultiLightGroup group;

    /**
     * The listener is stored as a RecyclerView.ViewHolder, so it must be both; any other object
     * throws ClassCastException at construction.
     */
    public QuizMultiLightCheckListener(QuizMultiLightGroup.Listener listener, QuizMultiLightGroup group, int kind) {
        this.kind = kind;
        this.holder = (RecyclerView.ViewHolder) listener;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Both branches make the same call, so kind does not change behaviour. Emptiness is read
        // from the group at click time, not cached.
        switch (kind) {
            case 0:
                QuizMultiLightGroup.Listener listener0 = (QuizMultiLightGroup.Listener) holder;
                listener0.onEmptyStateChanged(group.getBoxes().isEmpty());
                break;
            default:
                QuizMultiLightGroup.Listener listener1 = (QuizMultiLightGroup.Listener) holder;
                listener1.onEmptyStateChanged(group.getBoxes().isEmpty());
                break;
        }
    }
}
