/*
 * Opens the doctor filter sheet, seeded with the header's current filters and selected ids passed
 * as a bundle argument. The sheet goes on the parent manager, the same one the fragment's
 * request-key listener is registered on.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.core.os.bundleOf
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetInput

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x1x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        val fragment = boundReceiver as FavoriteDoctorsFragment
        // The state is read at tap time, so the sheet shows the selection as of that moment.
        val headerState = fragment.viewModel.state.filterHeaderState

        val input = FavoriteFilterBottomSheetInput.create(
            filters = headerState.selectedFilters,
            selectedFilterIds = headerState.selectedFilterIds,
        )

        val sheet = FavoriteFilterDoctorsBottomSheet().apply {
            arguments = bundleOf(
                "FavoriteFilterDoctorsBottomSheet_KEY_INPUT" to input,
            )
        }
        val manager = fragment.parentFragmentManager
        // The lookup prevents a second sheet when a tap arrives while one is already showing.
        if (manager.findFragmentByTag("FavoriteFilterDoctorsBottomSheet") == null) {
            sheet.show(manager, "FavoriteFilterDoctorsBottomSheet")
        }
    }
}
