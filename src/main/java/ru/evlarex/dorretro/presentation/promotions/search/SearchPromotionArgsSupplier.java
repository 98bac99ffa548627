/*
 * Adapts a search promotion fragment into a no-argument function. When invoked, it reads the
 * fragment's navigation arguments and passes their placeFilters value to ParametersHolderKt.b.
 */
package ru.evlarex.dorretro.presentation.promotions.search;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

// Supplies the injection parameters taken from the fragment's navigation arguments.
public final class SearchPromotionArgsSupplier implements Function0 {
    public final SearchPromotionServiceFragment fragment;

    public SearchPromotionArgsSupplier(SearchPromotionServiceFragment searchPromotionServiceFragment) {
        this.fragment = searchPromotionServiceFragment;
    }

    @Override
    public final Object invoke() {
        SearchPromotionServiceFragment fragment = this.fragment;
        // The arguments come from a Kotlin Lazy, so they are resolved on the first getValue call,
        // not when this object is built.
        return ParametersHolderKt.b(((SearchPromotionServiceFragmentArgs) ((Lazy) fragment.argsDelegate).getValue()).placeFilters);
    }
}
