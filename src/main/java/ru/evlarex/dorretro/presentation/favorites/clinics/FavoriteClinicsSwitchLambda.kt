/*
 * Casts its argument to the type chosen by kind and returns a result for that kind. Kind 0 yields
 * ContentType.Clinic for any FavoriteClinicModel, and kind 11 yields the model's itemKey. Every
 * other kind only checks the type and returns Unit. A value of the wrong type, or null, makes the
 * cast throw.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter

// kind selects which of the shared callbacks this instance performs
class FavoriteClinicsSwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                value as FavoriteClinicModel
                ContentType.Clinic
            }
            1 -> {
                value as Clinic
                Unit
            }
            2 -> {
                value as ClinicPromotion
                Unit
            }
            3 -> {
                value as FavoriteFilter
                Unit
            }
            4 -> {
                value as Clinic
                Unit
            }
            5 -> {
                value as Clinic
                Unit
            }
            6 -> {
                value as Clinic
                Unit
            }
            7 -> {
                value as ClinicPromotion
                Unit
            }
            8 -> {
                value as FavoriteFilter
                Unit
            }
            9 -> {
                value as Clinic
                Unit
            }
            10 -> {
                value as Clinic
                Unit
            }
            // For example, kind 11 with a FavoriteClinicModel returns its itemKey. Kind 12, or any
            // other unlisted number, expects a FavoriteResult.
            11 -> (value as FavoriteClinicModel).itemKey
            else -> {
                value as FavoriteResult
                Unit
            }
        }
}
