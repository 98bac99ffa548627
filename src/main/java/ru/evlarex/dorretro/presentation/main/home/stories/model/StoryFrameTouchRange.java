/*
 * Builds a closed float range around the last recorded touch position of a
 * StoryFramePointerInputHandler. Mode 0 uses the x axis; any other mode uses the y axis. The
 * coordinate is read from the handler's snapshot float state on each call, so the range moves with
 * the latest touch.
 */
package ru.evlarex.dorretro.presentation.main.home.stories.model;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class StoryFrameTouchRange implements Function0 {
    public final int mode;
    public final StoryFramePointerInputHandler handler;

    public StoryFrameTouchRange(StoryFramePointerInputHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    // Range of 10 on either side of the stored coordinate
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only mode 0 selects the x axis. Every other value, not just 1, produces the y-axis
        // range.
        switch (this.mode) {
            case 0: {
                StoryFramePointerInputHandler handler = this.handler;
                float touchX = ((SnapshotMutableFloatStateImpl) handler.touchX).getFloatValue();
                float f = 10;
                // The state is read once for each bound. For touchX 100 the result is the range
                // 90.0 to 110.0.
                return RangesKt.rangeTo(touchX - f, ((SnapshotMutableFloatStateImpl) handler.touchX).getFloatValue() + f);
            }
            default: {
                StoryFramePointerInputHandler handler = this.handler;
                float touchY = ((SnapshotMutableFloatStateImpl) handler.touchY).getFloatValue();
                float f2 = 10;
                // Same as the x case but with touchY. For example, touchY 40 gives 30.0 to 50.0.
                return RangesKt.rangeTo(touchY - f2, ((SnapshotMutableFloatStateImpl) handler.touchY).getFloatValue() + f2);
            }
        }
    }
}
