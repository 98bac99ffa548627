/*
 * Packages the call to the default insertCompletedBooking as a one-argument suspend function that
 * carries the dao, search params and bookings list given at construction. invoke builds a fresh
 * instance through create and runs invokeSuspend, which reads label to tell a first start from a
 * resume. On start it calls the default body with itself as continuation and returns the
 * suspension marker if that body suspends. On resume it rethrows any failure and returns Unit.
 */
package ru.evlarex.data.db.booking;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.search.model.SearchParams;

// Runs the DAO interface's default insertCompletedBooking body for the implementation.
final class RecentlyCompletedBookingDaoImplInsertCompletedBookingClosure2 extends SuspendLambda
        implements Function1<Continuation<? super Unit>, Object> {
    /**
     * 0 before the first run and 1 once the default body has been called; any other value is
     * rejected with IllegalStateException.
     */
    public int label;
    public final RecentlyCompletedBookingDao_Impl dao;
    public final SearchParams params;
    public final ArrayList bookings;

    public RecentlyCompletedBookingDaoImplInsertCompletedBookingClosure2(RecentlyCompletedBookingDao_Impl dao,
            SearchParams params, ArrayList bookings, Continuation continuation) {
        super(1, continuation);
        this.dao = dao;
        this.params = params;
        this.bookings = bookings;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((RecentlyCompletedBookingDaoImplInsertCompletedBookingClosure2) create(continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is set before the call so that a resume after suspension takes the label 1
            // branch and finishes, instead of running the body a second time.
            this.label = 1;
            if (RecentlyCompletedBookingDao.DefaultImpls.insertCompletedBooking(dao, params, bookings, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RecentlyCompletedBookingDaoImplInsertCompletedBookingClosure2(dao, params, bookings, continuation);
    }
}
