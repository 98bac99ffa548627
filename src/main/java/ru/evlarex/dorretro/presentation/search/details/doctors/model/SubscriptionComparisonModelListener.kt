/*
 * Two argument-free callbacks, for clicking and for closing the comparison item.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

interface SubscriptionComparisonModelListener {
    fun onComparisonClick()
    fun onComparisonClose()
}
