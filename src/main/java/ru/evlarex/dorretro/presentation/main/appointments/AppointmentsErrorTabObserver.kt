/*
 * Reacts to events, and id decides how the two untyped references are read. For id 0, reference is
 * the orders binding and reference1 is the orders fragment; the Throwable event is shown in the
 * error view, with retry wired to the view model's refresh(). For any other id, reference is the
 * tab fragment and reference1 is the tab binding; an unhandled event reselects the tab at the
 * pager's current position.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.databinding.FragmentAppointmentOrdersBinding
import ru.evlarex.dorretro.databinding.FragmentAppointmentsTabBinding
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// Event observers; id selects which one this instance runs and what the references hold.
public class AppointmentsErrorTabObserver(
  val id: Int, val reference: Any,
  val reference1: Any) : Function1<Any?, Unit> by {
    when(id) {
      0 ->  {
        UniversalErrorHandler.showErrorView((reference as FragmentAppointmentOrdersBinding).errorView,
            (it as Event<Throwable>),
            AppointmentOrdersFragmentSetObserversClosure1x6x1(0,
                (reference1 as AppointmentOrdersFragment).viewModel, AppointmentOrdersViewModel::class.java,
                "refresh", "refresh()V", 0))
      }
      else ->  {
        val content = (it as Event<*>).getContentIfNotHandled()
        if (content != null) {
          // AppointmentsTab.entries[i].ordinal equals i, so the pager index goes through unchanged
          // as long as it is within the enum's range.
          val i = (reference1 as FragmentAppointmentsTabBinding).pager.currentItem
          (reference as AppointmentsTabFragment).selectTab(AppointmentsTab.entries[i].ordinal)
        }
      }
    }

}
