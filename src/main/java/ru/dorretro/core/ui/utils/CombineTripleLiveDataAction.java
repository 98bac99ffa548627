package ru.dorretro.core.ui.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The emitted value is the first element of the triple in variant 0 and the second one otherwise.
public final class CombineTripleLiveDataAction implements Function1 {
    /**
     * Variant 0 treats the incoming value as the first source. Any other variant treats it as the
     * second. The third value always comes from $d3.
     */
    public final int variant;
    public final LiveData $other;
    public final MutableLiveData $d3;
    public final MediatorLiveData $result;

    public CombineTripleLiveDataAction(LiveData liveData, MutableLiveData liveData2, MediatorLiveData mediatorLiveData, int variant) {
        this.variant = variant;
        this.$other = liveData;
        this.$d3 = liveData2;
        this.$result = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Object obj2 = this.$other.getValue();
                    Object obj3 = this.$d3.getValue();
                    // The result is updated only when all three values are non-null. Otherwise its
                    // previous value stays in place.
                    if (obj != null && obj2 != null && obj3 != null) {
                        Triple triple = new Triple(obj, obj2, obj3);
                        LiveDataCombineTupleSkipNullKt.setIfChanged(this.$result, triple);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object obj2 = this.$other.getValue();
                    Object obj3 = this.$d3.getValue();
                    if (obj2 != null && obj != null && obj3 != null) {
                        Triple triple = new Triple(obj2, obj, obj3);
                        LiveDataCombineTupleSkipNullKt.setIfChanged(this.$result, triple);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
