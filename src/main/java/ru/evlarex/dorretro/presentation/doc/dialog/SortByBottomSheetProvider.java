/*
 * Supplies values on demand for the sort bottom sheet. Branch 0 returns the sheet's required
 * SortByBottomSheet.Listener through FragmentListenerUtils. Any other branch builds a Koin
 * parameters holder that wraps the SortParams stored in the sheet's arguments.
 */
package ru.evlarex.dorretro.presentation.doc.dialog;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.doc.model.SortParams;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class SortByBottomSheetProvider implements Function0 {
    public final SortByBottomSheet sheet;
    public final int branch;

    public SortByBottomSheetProvider(SortByBottomSheet sortByBottomSheet, int branch) {
        this.branch = branch;
        this.sheet = sortByBottomSheet;
    }

    @Override 
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return FragmentListenerUtils.requireListener(this.sheet, SortByBottomSheet.Listener.class);
            default:
                // If the sheet has no arguments bundle, or the "key.sort.params" entry is absent,
                // the holder is built with a single null value instead of SortParams.
                Bundle arguments = this.sheet.getArguments();
                return ParametersHolderKt.parametersOf(arguments != null ? BundleCompat.getParcelable(arguments, "key.sort.params", SortParams.class) : null);
        }
    }
}
