/*
 * Routes callbacks from an orders fragment to its view model, adapter and contract, and id picks
 * the branch. Ids 0 and 2 act only when the Event's content has not been handled yet: 0 reloads
 * orders and 2 refreshes the adapter. Id 1 logs a phone-tap analytics event, and any other id
 * selects the order whose Int it receives.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics

// Callbacks of AppointmentOrdersFragment; id selects which one this instance runs.
public class AppointmentOrdersFragmentListener(
  val fragment: AppointmentOrdersFragment,
  val id: Int) : Function1<Any?, Unit> by {
    when(id) {
      0 ->  {
        if ((it as Event<*>).getContentIfNotHandled() != null) {
          fragment.viewModel.refreshOrders(false)
        }
      }
      1 ->  {
        val event = it as TapPhoneAnalytics
        fragment.viewModel.analyticsLogger.logEvent(event)
      }
      2 ->  {
        if ((it as Event<*>).getContentIfNotHandled() != null) {
          fragment.appointmentsAdapterLazy.value.refresh()
        }
      }
      else ->  {
        fragment.contract.value.selectOrder(it as Int)
      }
    }

}
