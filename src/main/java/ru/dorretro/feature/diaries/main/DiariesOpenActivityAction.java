/*
 * A no-argument callback that asks the diaries state to navigate to a fixed activity destination.
 * It passes true as the second parameter and returns Unit.
 */
package ru.dorretro.feature.diaries.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiariesOpenActivityAction implements Function0 {
    public final DiariesState state;

    public DiariesOpenActivityAction(DiariesState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.navigate(new DiariesNavParams.ToActivity(DiariesActivityDestination.DorretroPlusTab.INSTANCE, true));
        return Unit.INSTANCE;
    }
}
