/*
 * Routes an activity result back into the doctors search result screen and chooses how to read it
 * by the integer kind fixed at construction. Kind 0 reads it as a details card result and pushes a
 * changed favorite flag into that entity's transitive state in the view model's UI data. Any other
 * kind reads it as an in-app result and may start DorretroPlusActivity from the fragment's
 * context.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.dorretro.core.ui.inapp.InAppResult

class DoctorsSearchResultCallback(
    private val fragment: DoctorsSearchResultFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null result through and skips the update, while a
                // non-null value of any other type throws ClassCastException.
                val detailsResult = result as ShowDetailsCard.Result?
                fragment.viewModel.let { viewModel ->
                    if (detailsResult != null) {
                        val newIsFavorite = detailsResult.isFavorite
                        if (newIsFavorite != null) {
                            // An entity id that is not in transitiveStates gives null, so the
                            // favorite flag is skipped without error.
                            val entityTransitive = viewModel.uiData.transitiveStates[detailsResult.entityId]
                            entityTransitive?.isActive?.value = newIsFavorite
                        }
                    }
                }
            }

            else -> {
                val inAppResult = result as InAppResult?
                if (inAppResult != null) {
                    // DorretroPlus opens only when the in-app result reports the default OK
                    // button.
                    if (inAppResult.isOkButtonDefault) {
                        DorretroPlusActivity.start(fragment.requireContext())
                    }
                }
            }
        }
    }
}
