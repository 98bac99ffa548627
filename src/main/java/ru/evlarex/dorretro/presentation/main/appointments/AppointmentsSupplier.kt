/*
 * Supplies values on demand, and id picks which one: Koin parameters for the appointments screen,
 * a caption string read through a view holder's resources, or a bookings analytics event from the
 * tab view model wrapped in an Event.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.os.Build
import java.io.Serializable
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R

// Value suppliers; id selects which one this instance runs and what the reference holds.
public class AppointmentsSupplier(
  val id: Int,
  val reference: Any) : Function0<Any> by {
    when(id) {
      0 ->  {
        var serializableExtra: Serializable?
        val intent = (reference as AppointmentsActivity).intent
        // API 33 and above use the typed getSerializableExtra overload, and older versions use the
        // untyped one. When no initial_tab extra is present, APPOINTMENTS is the default, and the
        // start destination is always PROFILE.
        if(Build.VERSION.SDK_INT >= 33) {
          serializableExtra = intent.getSerializableExtra("initial_tab", AppointmentsTab::class.java)
        }
        else {
          serializableExtra = intent.getSerializableExtra("initial_tab")
        }
        parametersOf(AppointmentsStartDestination.PROFILE, serializableExtra ?: AppointmentsTab.APPOINTMENTS)
      }
      1 ->  {
        (reference as AppointmentsAdapter.ViewHolder).itemView.resources.getString(R.string.appointments_if_need_data_1_caption)
      }
      else ->  {
        Event((reference as AppointmentsTabViewModel).createMyBookingsAnalytics())
      }
    }

}
