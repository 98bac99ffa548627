/*
 * Reacts to city request events: it opens the city change flow, shows a confirmation bottom sheet
 * for a proposed city, or shows an error message in a toast. Content is taken through
 * getContentIfNotHandled, and a null result does nothing.
 */
package ru.evlarex.dorretro.presentation.main

import android.os.Bundle
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.ChangeCityCountryInput

internal class CityRequestObserver(private val activity: MainActivity) :
    (Event<CityRequestState>) -> Unit {

    override fun invoke(event: Event<CityRequestState>) {
        when (val state = event.getContentIfNotHandled()) {
            CityRequestState.CityChange ->
                activity.cityChangeLauncher.launch(ChangeCityCountryInput.Default)

            is CityRequestState.CityConfirm -> {
                // A new dialog instance is created for each confirm event and attached under a
                // fixed tag.
                CityConfirmBottomSheetDialog()
                    .apply {
                        arguments =
                            Bundle().apply {
                                // The dialog reads the city back from its arguments under
                                // "arg_city".
                                putParcelable("arg_city", state.city)
                            }
                    }
                    .show(activity.supportFragmentManager, CONFIRM_CITY_TAG)
            }

            is CityRequestState.Error -> activity.showToast(
                state.throwable.message,
                0
            )

            null -> {
                // no-op
            }
        }
    }

    companion object {
        /**
         * Fragment manager tag for the city confirmation dialog.
         */
        private const val CONFIRM_CITY_TAG = "CityConfirmBottomSheetDialog"
    }
}
