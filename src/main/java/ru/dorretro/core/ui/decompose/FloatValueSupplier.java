/*
 * Supplies a float on demand. Kind 0 yields the stored value, and any other kind yields it times
 * 0.3, so value 10 gives 3.0.
 */
package ru.dorretro.core.ui.decompose;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final float value;

    public FloatValueSupplier(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Negative and unlisted kinds take the scaled path as well.
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.value);
            case 1:
                return Float.valueOf(this.value * 0.3f);
            default:
                return Float.valueOf(this.value * 0.3f);
        }
    }
}
