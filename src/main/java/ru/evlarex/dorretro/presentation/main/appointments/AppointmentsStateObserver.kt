/*
 * Applies view-model output to an AppointmentsFragment, and id picks the branch. Every branch that
 * touches views dereferences fragment.binding with !!, so these observers may only fire while the
 * fragment's view exists. Some branches render state: the error view with a refresh retry,
 * visibility from ContentState, the skeleton loader and the empty image. Others consume one-shot
 * Events that refresh the adapter or reload appointments, or forward values to analytics, the tab
 * contract or the header adapter.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// Observers of AppointmentsFragment; id selects which one this instance runs.
public class AppointmentsStateObserver(
  val fragment: AppointmentsFragment,
  val id: Int) : Function1<Any?, Unit> by {
    when(id) {
      0 ->  {
        UniversalErrorHandler.showErrorView((fragment.binding)!!.viewError, (it as Event<Throwable>),
            AppointmentsFragmentSetObserversClosure1x8x1(0, fragment.viewModel, AppointmentsViewModel::class.java,
                "refresh", "refresh(Z)V", 0))
      }
      1 ->  {
        val contentState = it as ContentState
        // An error hides the list with isInvisible, so it keeps its layout space, and shows the
        // error view instead; the search button and the empty layout both follow isEmpty.
        fragment.binding!!.recyclerAppointments.isInvisible = contentState.isError
        fragment.binding!!.viewError.isVisible = contentState.isError
        fragment.binding!!.btnSearch.isVisible = contentState.isEmpty
        fragment.binding!!.layoutEmpty.isVisible = contentState.isEmpty
      }
      2 ->  {
        val event = it as TapPhoneAnalytics
        fragment.viewModel.analyticsLogger.logEvent(event)
      }
      3 ->  {
        val skeletonLoading = (fragment.binding)!!.skeletonLoading
        val isLoading = it as Boolean
        // Toggle the skeleton only when its visibility actually changes
        if (isLoading != skeletonLoading.isVisible) {
          skeletonLoading.setLoading(isLoading)
        }
      }
      4 ->  {
        ((fragment.binding)!!.layoutEmpty.setShowImage((it as ContentState).isEmpty))
      }
      5 ->  {
        val content = (it as Event<*>).getContentIfNotHandled()
        if (content != null) {
          fragment.appointmentsAdapterLazy.value.refresh()
        }
      }
      6 ->  {
        fragment.contract.value.selectTab(it as Int)
      }
      7 ->  {
        // The header adapter always receives a one-element list holding the latest points data.
        fragment.headerAdapterLazy.value.submitList(listOf(it as FirstAppointmentPointsData))
      }
      else ->  {
        val content = (it as Event<*>).getContentIfNotHandled()
        if (content != null) {
          fragment.viewModel.refreshAppointments(false)
        }
      }
    }

}
