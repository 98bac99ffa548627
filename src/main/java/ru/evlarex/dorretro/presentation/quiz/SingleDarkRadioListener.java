/*
 * Forwards check changes from a dark single-choice quiz radio group to BuildersKt.d, using the
 * lifecycle coroutine scope obtained from the holder's owner. The variant set at construction
 * picks the closure: 0 gives the bindPayload closure and any other value gives the bind closure.
 * Each closure is built with the holder and the checked id.
 */
package ru.evlarex.dorretro.presentation.quiz;

import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

public final class SingleDarkRadioListener implements RadioGroup.OnCheckedChangeListener {
    // Selects whether the listener was set up by bindPayload (0) or bind
    public final int variant;
    public final QuizStepAdapter.SingleDarkViewHolder holder;

    public SingleDarkRadioListener(QuizStepAdapter.SingleDarkViewHolder singleDarkViewHolder, int variant) {
        this.variant = variant;
        this.holder = singleDarkViewHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int variant = this.variant;
        QuizStepAdapter.SingleDarkViewHolder holder = this.holder;
        switch (variant) {
            case 0:
                // The scope comes from the owner's lifecycle each time a change happens, not once
                // at construction, so it tracks the owner's current lifecycle.
                BuildersKt.d(LifecycleKt.getCoroutineScope(holder.owner.k()), null, null, new QuizStepAdapterSingleDarkViewHolderBindPayloadClosure1x1x1(holder, checkedId, null), 3);
                return;
            default:
                BuildersKt.d(LifecycleKt.getCoroutineScope(holder.owner.k()), null, null, new QuizStepAdapterSingleDarkViewHolderBindClosure1x1x1(holder, checkedId, null), 3);
                return;
        }
    }
}
