package ru.evlarex.dorretro.presentation.doctor.appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean selection event to the layout's current listener; variant 0 reports the
 * offline tab, any other value reports the online tab.
 */
public final class TabLayoutListenerBridge implements Function1<Boolean, Unit> {
    // Selects which of the two callbacks this instance forwards to.
    public final int variant;
    public final OfflineAndOnlineTabLayout layout;

    public TabLayoutListenerBridge(OfflineAndOnlineTabLayout offlineAndOnlineTabLayout, int variant) {
        this.variant = variant;
        this.layout = offlineAndOnlineTabLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean selectedObject) {
        switch (this.variant) {
            case 0: {
                boolean selected = selectedObject.booleanValue();
                // The listener is read on every call, not captured at construction, so replacing
                // or clearing it on the layout takes effect immediately; a null listener drops the
                // event.
                OfflineAndOnlineTabLayout.Listener listener = this.layout.getListener();
                if (listener != null) {
                    listener.onOfflineSelected(selected);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean selected = selectedObject.booleanValue();
                OfflineAndOnlineTabLayout.Listener listener = this.layout.getListener();
                if (listener != null) {
                    listener.onOnlineSelected(selected);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
