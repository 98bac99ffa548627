/*
 * Produces a value chosen by a fixed case number each time invoke is called, with no other state.
 * Most cases return Unit. Cases 1 and 22 return a Koin parameter holder wrapping a screenshot
 * argument object, cases 12 and 13 return a new RecyclerView view pool, and case 23 returns a new
 * Compose mutable state holding null.
 */
package ru.evlarex.dorretro.presentation.auth.phone;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.clinic.ClinicActivity;
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsActivity;
import ru.evlarex.dorretro.presentation.common.adapter.DefaultPricesAdapter;
import ru.evlarex.dorretro.presentation.common.adapter.DiscountPricesAdapter;
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity;
import ru.evlarex.dorretro.presentation.tutorial.ScreenshotArgs;

public final class ValueFactory implements Function0 {
    /**
     * The case number, fixed at construction. Any value outside 0 to 28 takes the default branch
     * and yields Unit.
     */
    public final int i;

    public ValueFactory(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values are built anew on each call. For example, two calls with i = 12 return two
        // distinct RecycledViewPool instances, not a shared one.
        switch (this.i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                int clinicStable = ClinicActivity.$stable;
                // Wraps the clinic screenshot argument object as the only parameter for a Koin
                // lookup. Case 22 does the same with the doctor argument object.
                return ParametersHolderKt.parametersOf(ScreenshotArgs.ClinicArgs.INSTANCE);
            case 2:
                int searchDoctorsStable = SearchDetailsDoctorsActivity.$stable;
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                int defaultPricesStable = DefaultPricesAdapter.DefaultPricesViewHolder.$stable;
                return Unit.INSTANCE;
            case 11:
                int discountPricesStable = DiscountPricesAdapter.DiscountPricesViewHolder.$stable;
                return Unit.INSTANCE;
            case 12:
                return new RecyclerView.RecycledViewPool();
            case 13:
                return new RecyclerView.RecycledViewPool();
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                int doctorStable = DoctorActivity.$stable;
                return ParametersHolderKt.parametersOf(ScreenshotArgs.DoctorArgs.INSTANCE);
            case 23:
                // Starts as null. With structural equality, writing a value that equals() the
                // current one does not count as a change to readers.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Listed cases and any other number all end here or in an earlier Unit return, so
            // invoke never fails on its input.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds case 2. The activity argument is not stored or read.
     */
    public ValueFactory(SearchDetailsDoctorsActivity activity) {
        this.i = 2;
    }
}
