/*
 * Reports the current number of tabs in the med card state as an Integer, reading getTabs() afresh
 * on every invoke so the count follows state changes.
 */
package ru.evlarex.dorretro.presentation.patients.medcard;

import kotlin.jvm.functions.Function0;

public final class MedCardEventCountProvider implements Function0 {
    // Both kinds yield the same value
    public final int kind;
    public final MedCardStateImpl state;

    public MedCardEventCountProvider(MedCardStateImpl medCardStateImpl, int kind) {
        this.kind = kind;
        this.state = medCardStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer valueOf;
        switch (this.kind) {
            case 0:
                // Kind 0 and every other kind, through default, both compute the tab list size.
                valueOf = Integer.valueOf(this.state.getTabs().size());
                break;
            default:
                valueOf = Integer.valueOf(this.state.getTabs().size());
                break;
        }
        return valueOf;
    }
}
