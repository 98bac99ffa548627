/*
 * Adapts a one-argument callback to a no-argument Function0 by supplying a fixed Boolean. A kind
 * of 0 passes TRUE and any other value passes FALSE, so invoke always returns Unit after one
 * callback call.
 */
package ru.dorretro.feature.subscription.extended.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BooleanCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
