/*
 * Callback contract for subscribe and unsubscribe actions on a doctor item.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.model

interface SubscriptionDoctorModelListener {

  fun onSubscribeClick()

  fun onUnsubscribeClick()
}
