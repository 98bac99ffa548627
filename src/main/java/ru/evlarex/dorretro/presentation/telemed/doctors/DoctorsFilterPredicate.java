/*
 * Wraps a ModelSwitchFunction as a java.util.function.Predicate. test passes each element to it
 * and unboxes the Boolean result, so a null result throws NullPointerException. and, negate and or
 * combine predicates through the Predicate$_CC helpers.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import app.ui.lambdas2.ModelSwitchFunction;

public final class DoctorsFilterPredicate implements Predicate {

    public final ModelSwitchFunction predicate;

    public DoctorsFilterPredicate(ModelSwitchFunction predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) predicate.invoke(obj);
    }
}
