/*
 * On each invoke, reads one value from the bottom sheet fragment's argument bundle, with kind
 * choosing which one. 0 reads the clinic list, 1 the points result, 2 the service id, and any
 * other value the when-filter. Every branch returns null when the fragment has no arguments.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.clinic;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.main.model.PointsResult;
import ru.evlarex.domain.map.model.ClinicOnMap;
import ru.evlarex.domain.search.model.WhenFilter;
import ru.dorretro.core.ui.extensions.BundleExtentionsKt;

public final class ClinicsBottomSheetArgsReader implements Function0 {
   // Selects which fragment argument is read
   public final int kind;
   public final ClinicsBottomSheetFragment fragment;

   public ClinicsBottomSheetArgsReader(ClinicsBottomSheetFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         Bundle clinicsArgs = this.fragment.getArguments();
         // BundleCompat takes the element class explicitly, which keeps the typed read working on
         // Android versions whose own Bundle getters differ.
         return clinicsArgs != null ? BundleCompat.getParcelableArrayList(clinicsArgs, "key.clinics", ClinicOnMap.class) : null;
      case 1:
         Bundle pointsArgs = this.fragment.getArguments();
         return pointsArgs != null ? BundleCompat.getParcelable(pointsArgs, "key.points", PointsResult.class) : null;
      case 2:
         Bundle serviceArgs = this.fragment.getArguments();
         // Uses the extension so that a missing service id comes back as null rather than a
         // default int.
         return serviceArgs != null ? BundleExtentionsKt.getIntOrNull(serviceArgs, "key.service_id") : null;
      default:
         Bundle filterArgs = this.fragment.getArguments();
         // This key uses an underscore where the other keys use a dot. It must match exactly the
         // key used when the arguments were written, or the read returns null.
         return filterArgs != null ? BundleCompat.getParcelable(filterArgs, "key_when_filter", WhenFilter.class) : null;
      }
   }
}
