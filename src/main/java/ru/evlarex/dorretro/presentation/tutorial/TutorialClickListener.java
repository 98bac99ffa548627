package ru.evlarex.dorretro.presentation.tutorial;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import ru.dorretro.core.ui.activity.AppActivity;
import ru.dorretro.core.ui.bottomsheet.InfoBottomSheet;
import ru.dorretro.core.ui.update.ForceUpdateActivity;
import ru.dorretro.core.ui.utils.PlatformStoreManager;
import ru.dorretro.core.ui.view.SpinnerInputLayout;

/**
 * One click listener class for several views; type picks the branch and receiver must be of the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;

    public TutorialClickListener(int type, Object receiver) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((TutorialScreenshotHelper) receiver).dismissSpotlight();
                break;
            case 1:
                ((InfoBottomSheet) receiver).dismiss();
                break;
            case 2:
                ((AppActivity) receiver).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 3:
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) receiver;
                ((PlatformStoreManager) ((Lazy) forceUpdateActivity.platformStoreManagerLazy).getValue()).openAppInStore(forceUpdateActivity);
                break;
            default:
                SpinnerInputLayout spinnerInputLayout = (SpinnerInputLayout) receiver;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(spinnerInputLayout.getContext());
                // A blank title is not set, so the dialog then shows no title instead of an empty
                // one.
                boolean titleBlank = StringsKt.isBlank(spinnerInputLayout.title);
                if (!titleBlank) {
                    materialAlertDialogBuilder.setTitle(spinnerInputLayout.title);
                }
                // items is copied into an array when the dialog is built, so items changed later
                // do not show up in an open dialog.
                // The layout itself handles the choice, so it must implement the dialog click
                // listener.
                materialAlertDialogBuilder.setItems(spinnerInputLayout.items.toArray(new String[0]), spinnerInputLayout);
                materialAlertDialogBuilder.create().show();
                break;
        }
    }
}
