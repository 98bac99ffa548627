/*
 * Adapts a Kotlin function into a java.util.function.Predicate. test passes each element to the
 * wrapped function and unboxes the Boolean it returns. and, negate and or build combined
 * predicates through the Predicate$_CC helpers.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import app.ui.lambdas2.ModelSwitchFunction;

public final class ConversationFilterPredicate implements Predicate {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Called by test. It must be a ModelSwitchFunction at runtime, or the cast in test throws
     * ClassCastException.
     */
    public final Function1 check;

    public ConversationFilterPredicate(int variant, Function1 check) {
        this.variant = variant;
        this.check = check;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        final int variant = this.variant;
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        final int variant = this.variant;
        // Returns a separate predicate built over this one. Every variant takes the same path, and
        // since the fields are final this object is not altered.
        switch (variant) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        final int variant = this.variant;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        final int variant = this.variant;
        // Each variant makes the same call. The result is unboxed from Boolean, so a null return
        // from check throws NullPointerException.
        switch (variant) {
            case 0:
                return (Boolean) ((ModelSwitchFunction) check).invoke(obj);
            default:
                return (Boolean) ((ModelSwitchFunction) check).invoke(obj);
        }
    }
}
