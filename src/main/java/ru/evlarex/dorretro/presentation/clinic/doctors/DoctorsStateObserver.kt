/*
 * One function object serves three observers on the clinic doctors screen, chosen by kind: 0 maps
 * a ContentState to view visibility, 1 pushes the doctor list into the adapters, and any other
 * value stores a favourite result in a card's state. kind decides how both argument and target are
 * cast, so the three must match, or the observer throws ClassCastException when it fires.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.view.View
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState
import ru.dorretro.core.ui.model.ContentState

class DoctorsStateObserver(
    val kind: Int, val target: Any
) : (Any?) -> Unit {

    //region (Any?) -> Unit
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val state = argument as ContentState

                val fragment: ClinicDoctorsFragment = target as ClinicDoctorsFragment
                val visibilityError: Int = when (state.isError) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                val visibilityEmpty: Int = when (state.isEmpty) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                val visibilityLoading: Int = when (state.isLoading) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                // The list follows isContentOrEmpty while the empty text follows isEmpty; the two
                // are decided separately and may be visible at once.
                val visibilityContent: Int = when (state.isContentOrEmpty) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                // binding must be non-null whenever this observer fires, or the !! throws.
                fragment.binding!!.progress.visibility = visibilityLoading
                fragment.binding!!.layoutError.root.visibility = visibilityError
                fragment.binding!!.textEmpty.visibility = visibilityEmpty
                fragment.binding!!.recyclerDoctors.visibility = visibilityContent
            }
            1 -> {
                val doctors: List<SearchDetailsDoctorState>? = argument as List<SearchDetailsDoctorState>?
                val fragment: ClinicDoctorsFragment = target as ClinicDoctorsFragment

                // Example: three doctors give a header list of one Unit, so the header shows once;
                // a null or empty list gives no header.
                val header: List<*> = when (!doctors.isNullOrEmpty()) {
                    true -> listOf(Unit)
                    false -> emptyList<Unit>()
                }

                fragment.headerAdapter.setItems(header)
                fragment.doctorsAdapterLazy.value.setItems(doctors)
            }
            else -> {
                val value = argument as FavoriteResult
                val searchDetailsDoctorState = target as SearchDetailsDoctorState

                val isFavorite = value.isSuccessful

                // This is the same write the favourite click in DoctorItemView makes, so
                // favoriteState holds whichever result arrived last.
                searchDetailsDoctorState.transitiveState.favoriteState.value = isFavorite
            }
        }
    }
    //endregion

}
