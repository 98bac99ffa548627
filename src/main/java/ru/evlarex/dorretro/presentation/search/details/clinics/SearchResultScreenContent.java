/*
 * Runs an image-preloading composable for a paged list as the body of a Kotlin Function2 whose
 * first argument is the Compose Composer. classId picks the clinics or the doctors search screen's
 * PreloadImagesEffect, and both get the same items.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultScreenKtKt;

public final class SearchResultScreenContent implements Function2 {
    public final int classId;
    public final LazyPagingItems items;

    public SearchResultScreenContent(LazyPagingItems lazyPagingItems, int i, int classId) {
        this.classId = classId;
        this.items = lazyPagingItems;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                // The changed mask comes from the fixed value 9 passed through updateChangedFlags
                // rather than from the caller, so every invocation hands the composable identical
                // flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                ClinicsSearchResultScreenKt.PreloadImagesEffect(this.items, composer, changed);
                return Unit.INSTANCE;
            // Any classId other than 0, including negatives, renders through the doctors screen
            // variant.
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(9);
                DoctorsSearchResultScreenKtKt.PreloadImagesEffect(this.items, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
