/*
 * Forwards check changes from a light single-choice quiz radio group to BuildersKt.d, using the
 * lifecycle coroutine scope obtained from the holder's owner. The variant mapping is the reverse
 * of the dark listener: 0 gives the bind closure and any other value gives the bindPayload
 * closure. Each closure receives the holder and the checked id.
 */
package ru.evlarex.dorretro.presentation.quiz;

import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

public final class SingleLightRadioListener implements RadioGroup.OnCheckedChangeListener {
    // Selects whether the listener was set up by bind (0) or bindPayload
    public final int variant;
    public final QuizStepAdapter.SingleLightViewHolder holder;

    public SingleLightRadioListener(QuizStepAdapter.SingleLightViewHolder singleLightViewHolder, int variant) {
        this.variant = variant;
        this.holder = singleLightViewHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int variant = this.variant;
        QuizStepAdapter.SingleLightViewHolder holder = this.holder;
        switch (variant) {
            case 0:
                // The checked id is passed through unchanged; the closure receives the radio
                // button id, not a position.
                BuildersKt.d(LifecycleKt.getCoroutineScope(holder.owner.k()), null, null, new QuizStepAdapterSingleLightViewHolderBindClosure1x1x1(holder, checkedId, null), 3);
                return;
            default:
                BuildersKt.d(LifecycleKt.getCoroutineScope(holder.owner.k()), null, null, new QuizStepAdapterSingleLightViewHolderBindPayloadClosure1x1x1(holder, checkedId, null), 3);
                return;
        }
    }
}
