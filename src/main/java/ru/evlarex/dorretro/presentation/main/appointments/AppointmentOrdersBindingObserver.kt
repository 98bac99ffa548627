package ru.evlarex.dorretro.presentation.main.appointments

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.databinding.FragmentAppointmentOrdersBinding
import ru.dorretro.core.ui.model.ContentState

// Binding updates of the appointment orders screen; id selects which one this instance runs.
public class AppointmentOrdersBindingObserver(
  val binding: FragmentAppointmentOrdersBinding,
  val id: Int) : Function1<Any?, Unit> by {
    when(id) {
      0 ->  {
        val contentState = it as ContentState
        // Invisible rather than gone keeps the list's layout space while the error view covers it.
        binding.recyclerAppointmentOrders.isInvisible = contentState.isError
        binding.viewError.isVisible = contentState.isError
        binding.layoutEmpty.isVisible = contentState.isEmpty
        val isLoading = contentState.isLoading
        // Toggle the skeleton only when its visibility actually changes
        if (isLoading != binding.skeletonLoading.isVisible) {
          // Calling setLoading only on a change avoids restarting the skeleton on repeated
          // identical states.
          binding.skeletonLoading.setLoading(isLoading)
        }
      }
      else ->  {
        if ((it as Event<*>).getContentIfNotHandled() != null) {
          // Scrolls to the top once per event; a replayed event leaves the scroll position alone.
          binding.recyclerAppointmentOrders.scrollToPosition(0)
        }
      }
    }

}
