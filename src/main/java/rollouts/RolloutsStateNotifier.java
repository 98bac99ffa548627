/*
 * Runnable that delivers one captured rollouts state to one subscriber when run, so the
 * notification can be handed to an executor or another thread.
 */
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;
    public final int mode;

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int mode) {
        this.mode = mode;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so mode does not change what run does.
        switch (mode) {
            case 0:
                subscriber.onRolloutsStateChanged(state);
                return;
            default:
                subscriber.onRolloutsStateChanged(state);
                return;
        }
    }
}
