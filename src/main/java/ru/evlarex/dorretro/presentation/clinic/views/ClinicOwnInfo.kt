/*
 * Groups a clinic's own details into one layout and wires its schedule and metro station lists to
 * adapters created along with the view. The binding inflates the layout with this view as its
 * parent. phonesAdapter and phoneListener start as null and are left for the caller to set, and
 * nothing here attaches them to a list.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.databinding.ViewClinicOwnInfoBinding
import ru.evlarex.dorretro.presentation.clinic.info.adapters.ClinicMetroStationsAdapter
import ru.evlarex.dorretro.presentation.clinic.info.adapters.ClinicMetroStationsAdapterClosure
import ru.evlarex.dorretro.presentation.common.adapter.PhonesAdapter
import ru.dorretro.core.ui.listener.PhoneListener

class ClinicOwnInfo
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null
  ) : ConstraintLayout(context, attrs, 0) {
    val binding: ViewClinicOwnInfoBinding =
    ViewClinicOwnInfoBinding.inflate(LayoutInflater.from(context), this)

    var phoneListener: PhoneListener? = null

    var phonesAdapter: PhonesAdapter? = null
    internal val workScheduleAdapter: WorkScheduleAdapter = WorkScheduleAdapter(WorkScheduleAdapterClosure())
    internal val metroStationsAdapter: ClinicMetroStationsAdapter =
      ClinicMetroStationsAdapter(ClinicMetroStationsAdapterClosure())

  // Each adapter is attached once at construction, so later data updates must go through these
  // same adapter instances.
  init {
      binding.scheduleRecycler.adapter = workScheduleAdapter
      binding.metrosRecycler.adapter = metroStationsAdapter
    }
  }
