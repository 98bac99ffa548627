package ru.evlarex.dorretro.presentation.search.details.doctors.model

/**
 * Callbacks for the subscription comparison block; neither takes any arguments.
 */
internal interface SubscriptionComparisonModelListener {
    fun onComparisonClick()
    fun onComparisonClose()
}
