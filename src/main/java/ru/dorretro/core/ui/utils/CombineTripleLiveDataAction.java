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
     * second. The third value always comes from third.
     */
    public final int variant;
    public final LiveData other;
    public final MutableLiveData third;
    public final MediatorLiveData result;

    public CombineTripleLiveDataAction(LiveData other, MutableLiveData third, MediatorLiveData result, int variant) {
        this.variant = variant;
        this.other = other;
        this.third = third;
        this.result = result;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                {
                    Object otherValue = this.other.getValue();
                    Object thirdValue = this.third.getValue();
                    // The result is updated only when all three values are non-null. Otherwise its
                    // previous value stays in place.
                    if (value != null && otherValue != null && thirdValue != null) {
                        Triple triple = new Triple(value, otherValue, thirdValue);
                        LiveDataCombineTupleSkipNullKt.setIfChanged(this.result, triple);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object otherValue = this.other.getValue();
                    Object thirdValue = this.third.getValue();
                    if (otherValue != null && value != null && thirdValue != null) {
                        Triple triple = new Triple(otherValue, value, thirdValue);
                        LiveDataCombineTupleSkipNullKt.setIfChanged(this.result, triple);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
