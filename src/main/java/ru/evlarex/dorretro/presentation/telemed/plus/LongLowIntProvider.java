/*
 * Supplies an Integer taken from a long fixed at construction, and returns it the same way for
 * either kind.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import kotlin.jvm.functions.Function0;

public final class LongLowIntProvider implements Function0 {
    public final int kind;
    public final long value;

    public LongLowIntProvider(int i, long j) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        // low 32 bits of the packed value
        switch (this.kind) {
            case 0: {
                float contentOffset = DorretroPlusScreenKt.contentOffset;
                // Masking with 4294967295L keeps bits 0 to 31, and the int cast reads them as
                // signed: 0x0000000500000007 gives 7, and a low half of 0xFFFFFFFF gives -1.
                return Integer.valueOf((int) (this.value & 4294967295L));
            }
            default:
                return Integer.valueOf((int) (this.value & 4294967295L));
        }
    }
}
