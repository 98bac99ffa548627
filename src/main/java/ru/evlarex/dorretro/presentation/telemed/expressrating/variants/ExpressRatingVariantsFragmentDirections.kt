/*
 * Supplies the argument-free back action of the variants screen as a NavDirections value for the
 * navigation controller.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

class ExpressRatingVariantsFragmentDirections private constructor() {
    companion object {
        /**
         * Each call builds new directions for R.id.action_back, which mean nothing until passed to
         * navigate.
         */
        @CheckResult
        fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_back)
    }
}
