/*
 * Computes one of four story values on demand from a shared StoriesState; the mode fixed at
 * construction picks which. The four values are the current frame, a progress state sized to the
 * frame count, the progress state's current segment index, and the active segment value. Each call
 * reads the stories state again, so results follow later changes to it.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StoriesDerivedValue implements Function0 {
    public final int mode;
    public final StoriesState storiesState;

    public StoriesDerivedValue(int mode, StoriesState storiesState) {
        this.mode = mode;
        this.storiesState = storiesState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // Reads the current frame index from the snapshot int state and passes it, together
            // with the frame list, to CollectionsKt.H.
            case 0: {
                StoriesState storiesState = this.storiesState;
                List frames = storiesState.getStoryFrames();
                return CollectionsKt.H(((SnapshotMutableIntStateImpl) storiesState.currentFrameIndex).d(), frames);
            }
            case 1: {
                StoriesState storiesState2 = this.storiesState;
                // With no frames there is no progress state: null is returned instead of a
                // SegmentedProgressState with zero segments.
                if (storiesState2.getStoryFrames().isEmpty()) {
                    return null;
                }
                // One segment per frame, so five frames give a five-segment state. A new object is
                // built on each call.
                return new SegmentedProgressState(storiesState2.getStoryFrames().size());
            }
            case 2: {
                // The result is null whenever the stories state currently has no progress state.
                SegmentedProgressState progressState = this.storiesState.getProgressState();
                if (progressState != null) {
                    return Integer.valueOf(progressState.getCurrentSegmentIndex());
                }
                return null;
            }
            // Any mode other than 0 to 2 reads activeSegment. Its value may be null, and the cast
            // only fails if it holds something other than an Integer.
            default:
                return (Integer) this.storiesState.activeSegment.getValue();
        }
    }
}
