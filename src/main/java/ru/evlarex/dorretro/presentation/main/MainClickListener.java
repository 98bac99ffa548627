/*
 * Handles three button clicks with one listener class, the action chosen by kind at construction:
 * confirming the dialog's city, asking for a different city, or completing the app update through
 * the main activity. The target is cast differently for each kind, so kind and target type must
 * match.
 */
package ru.evlarex.dorretro.presentation.main;

import android.view.View;

import ru.dorretro.appupdate.AppUpdate;

public final class MainClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CityConfirmBottomSheetDialog cityConfirmBottomSheetDialog = (CityConfirmBottomSheetDialog) this.target;
                // The Kotlin callback names: changeCity confirms, requestCityChange asks for another city.
                cityConfirmBottomSheetDialog.getCallback().changeCity(cityConfirmBottomSheetDialog.getViewModel().getCity());
                // In both dialog branches the callback is invoked first and the dialog is
                // dismissed afterwards.
                cityConfirmBottomSheetDialog.dismiss();
                return;
            case 1:
                CityConfirmBottomSheetDialog cityConfirmBottomSheetDialog2 = (CityConfirmBottomSheetDialog) this.target;
                cityConfirmBottomSheetDialog2.getCallback().requestCityChange();
                cityConfirmBottomSheetDialog2.dismiss();
                return;
            default:
                // Every kind other than 0 and 1 lands here, and target must then be a MainActivity
                // or the cast throws ClassCastException.
                MainActivity activity = (MainActivity) this.target;
                AppUpdate appUpdate = activity.getAppUpdate();
                appUpdate.completeUpdate(activity);
                return;
        }
    }

    public MainClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
