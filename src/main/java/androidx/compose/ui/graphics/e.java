/*
 * Adapts a Kotlin one-argument function to java.util.function.DoubleUnaryOperator. applyAsDouble
 * boxes the input as a Double, invokes the function, and unboxes whatever Number comes back.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class e implements DoubleUnaryOperator {
    public final int a;
    public final Function1 b;

    public e(int i, Function1 function2) {
        this.a = i;
        this.b = function2;
    }

    public final DoubleUnaryOperator andThen(DoubleUnaryOperator operator) {
        int a = this.a;
        return DoubleUnaryOperator.super.andThen(operator);
    }

    @Override
    public final double applyAsDouble(double d) {
        // The result is cast to Number, so the function may return any numeric box; a non-numeric
        // result throws ClassCastException.
        return ((Number) this.b.invoke(Double.valueOf(d))).doubleValue();
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator operator) {
        int a = this.a;
        return DoubleUnaryOperator.super.compose(operator);
    }
}
