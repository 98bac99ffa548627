/*
 * Lazily supplies one of two values for the city confirmation dialog, chosen by kind: Koin
 * parameters built from the city stored in the dialog's arguments, or the callback that the
 * dialog's host must implement.
 */
package ru.evlarex.dorretro.presentation.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class CityConfirmSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int kind;
    public final CityConfirmBottomSheetDialog dialog;

    @Override
    public final Object invoke() {
        Fragment fragment = this.dialog;
        switch (this.kind) {
            case 0:
                Bundle bundle = fragment.getArguments();
                // When the dialog has no arguments bundle, parametersOf receives null; a bundle
                // without a "city.key" entry also gives null from BundleCompat.
                return ParametersHolderKt.parametersOf(bundle != null ? BundleCompat.getParcelable(bundle, "city.key", Parcelable.class) : null);
            default:
                // Every kind other than 0 takes this branch, so 1 and any larger value resolve the
                // callback.
                return FragmentListenerUtils.requireListener(fragment, CityConfirmBottomSheetDialog.CityConfirmCallback.class);
        }
    }

    public CityConfirmSupplier(CityConfirmBottomSheetDialog cityConfirmBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = cityConfirmBottomSheetDialog;
    }
}
