/*
 * Zero-argument callback that does nothing and returns Unit when invoked, so it can serve as a
 * no-op.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyPhoneMaskCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
