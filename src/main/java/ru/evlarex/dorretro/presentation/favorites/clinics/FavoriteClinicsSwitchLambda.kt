package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

// kind selects which of the shared callbacks this instance performs
class FavoriteClinicsSwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The cast in each branch fails with ClassCastException when the argument type does not match
     * kind.
     */
    override fun invoke(arg0: Any?): Any? =
        when (kind) {
            // Kind 0 yields the content type for every clinic row, whatever the model.
            0 -> {
                arg0 as FavoriteClinicModel
                ContentType.Clinic
            }
            1 -> {
                arg0 as Clinic
                Unit
            }
            2 -> {
                arg0 as ClinicPromotion
                Unit
            }
            3 -> {
                arg0 as FavoriteFilter
                Unit
            }
            4 -> {
                arg0 as Clinic
                Unit
            }
            5 -> {
                arg0 as Clinic
                Unit
            }
            6 -> {
                arg0 as Clinic
                Unit
            }
            7 -> {
                arg0 as ClinicPromotion
                Unit
            }
            8 -> {
                arg0 as FavoriteFilter
                Unit
            }
            9 -> {
                arg0 as Clinic
                Unit
            }
            10 -> {
                arg0 as Clinic
                Unit
            }
            // Kind 11 yields the model id, matching the key used for list items.
            11 -> (arg0 as FavoriteClinicModel).itemKey
            else -> {
                // Any kind above 11 expects a FavoriteResult.
                arg0 as FavoriteResult
                Unit
            }
        }
}
