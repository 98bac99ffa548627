/*
 * Supplies one value for a doctors bottom sheet on each call, picked by the kind fixed at
 * construction. Kinds 0 to 2 read a typed parcelable or parcelable list from the fragment's
 * arguments bundle. Any other kind builds a DoctorsItemsListener for the fragment. The bundle is
 * read again on every call, so a fragment without arguments gives null instead of failing.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.main.model.PointsResult;
import ru.evlarex.domain.map.model.DoctorOnMap;
import ru.evlarex.domain.search.model.WhenFilter;

public final class DoctorsBottomSheetArgsProvider implements Function0 {
    public final int kind;
    /**
     * Only read when invoke runs, so the fragment's arguments must be set by then.
     */
    public final DoctorsBottomSheetFragment fragment;

    public DoctorsBottomSheetArgsProvider(DoctorsBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    // The list is read with DoctorOnMap as its element type.
                    return BundleCompat.getParcelableArrayList(bundle, "key.doctors", DoctorOnMap.class);
                }
                return null;
            }
            case 1: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return BundleCompat.getParcelable(bundle, "key.points", PointsResult.class);
                }
                return null;
            }
            case 2: {
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return BundleCompat.getParcelable(bundle, "key_when_filter", WhenFilter.class);
                }
                return null;
            }
            // Kind 3 and any other unmatched value, including negatives, land here, and each call
            // builds a new listener.
            default:
                return new DoctorsItemsListener(this.fragment);
        }
    }
}
