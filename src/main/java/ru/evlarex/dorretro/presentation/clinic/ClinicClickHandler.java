/*
 * Handles three click actions for the clinic screen, chosen by the type given at construction:
 * back navigation, sharing, or toggling the clinic as a favorite. The favorite path reads the
 * clinic id, the current favorite state and the service list from the activity's view model, and
 * passes them to the view model's favorite listener.
 */
package ru.evlarex.dorretro.presentation.clinic;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import ru.evlarex.domain.common.model.ShortClinicServiceInfo;
import ru.dorretro.core.ui.listener.FavoriteListener;

public final class ClinicClickHandler implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int type;
    public final ClinicActivity activity;

    public ClinicClickHandler(ClinicActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClinicActivity activity = this.activity;
        switch (this.type) {
            // Type 0 goes through the back-pressed dispatcher, so any registered back callbacks
            // run before the default behaviour.
            case 0:
                int DEFAULT_INDEX = ClinicActivity.DEFAULT_INDEX;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int DEFAULT_INDEX2 = ClinicActivity.DEFAULT_INDEX;
                activity.share();
                return;
            // Any type other than 0 or 1 toggles the favorite.
            default:
                int DEFAULT_INDEX3 = ClinicActivity.DEFAULT_INDEX;
                FavoriteListener listener = activity.getViewModel().getFavoriteListener();
                int clinicId = activity.getViewModel().getClinicId();
                Boolean favorite = activity.getViewModel().getFavoriteMediator().getValue();
                // An unknown (null) state counts as not favorite, so the click requests adding it;
                // for example, null gives makeFavorite true and true gives false.
                boolean makeFavorite = !(favorite != null ? favorite.booleanValue() : false);
                ClinicActivityInitialParams initialParams = activity.getViewModel().getInitialParams();
                List<ShortClinicServiceInfo> servicesOrEmpty;
                if (initialParams != null) {
                    servicesOrEmpty = (List) initialParams.getServices();
                } else {
                    servicesOrEmpty = null;
                }
                // Missing initial params and a null service list both fall back to an empty list,
                // so the id list is simply empty.
                if (servicesOrEmpty == null) {
                    servicesOrEmpty = EmptyList.INSTANCE;
                }
                ArrayList ids = new ArrayList<>();
                Iterator<ShortClinicServiceInfo> it = servicesOrEmpty.iterator();
                // Services without an id are skipped, and the remaining ids keep the order of the
                // service list.
                while (it.hasNext()) {
                    Integer id = it.next().getId();
                    if (id != null) {
                        ids.add(id);
                    }
                }
                // The change callback does nothing here; the favorite state comes back through the
                // view model's favorite results.
                listener.onFavoriteClicked(clinicId, ids, result -> kotlin.Unit.INSTANCE, makeFavorite);
                return;
        }
    }
}
