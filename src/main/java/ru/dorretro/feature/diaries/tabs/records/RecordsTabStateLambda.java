/*
 * Returns a value chosen by the variant. Variants 0 and 1 both give Unit, and every other variant
 * gives the result of SnapshotStateKt.g called with Boolean.FALSE.
 */
package ru.dorretro.feature.diaries.tabs.records;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordsTabStateLambda implements Function0 {

    public final int variant;

    public RecordsTabStateLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            default:
                return SnapshotStateKt.g(Boolean.FALSE);
        }
    }
}
