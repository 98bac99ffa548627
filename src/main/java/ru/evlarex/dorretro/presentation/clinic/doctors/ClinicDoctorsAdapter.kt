/*
 * Shows doctors in a RecyclerView and keeps one transitive UI state per doctor id, so the state
 * survives view recycling. A full bind wraps that state in a SearchDetailsDoctorState, binds the
 * item view, and starts a coroutine that loads the appointment mode through getAppointmentModeFlow
 * while the view lifecycle is at least STARTED. Requests are keyed by doctor, workplace and
 * service in a jobs handler tied to the same lifecycle. A bind with a ClinicDoctorsPayload only
 * changes the stored service, which the running coroutine reads through snapshotFlow.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*

import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.ItemsJobsHandler
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.model.UiState

internal class ClinicDoctorsAdapter(
  val viewListener: DoctorItemView.Listener,
  val viewLifecycleOwner: LifecycleOwner,
  val hideActions: Boolean,
  val getAppointmentModeFlow: (Workplace?, WorkplaceService?) -> Flow<*>,
) : ListAdapter<Doctor, ClinicDoctorsAdapter.DoctorViewHolder>(
  object : DiffUtil.ItemCallback<Doctor>() {
    /**
     * Two doctors whose ids are both null count as the same item.
     */
    override fun areItemsTheSame(
      oldItem: Doctor,
      newItem: Doctor,
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
      oldItem: Doctor,
      newItem: Doctor,
    ) = oldItem == newItem
  },
) {

  // The key is nullable, so every doctor without an id shares one entry. An entry is created on a
  // doctor's first bind and reused on later binds.
  private val statesByDoctorId = mutableMapOf<Int?, SearchDetailsDoctorTransitiveState>()

  private val jobsHandler =
    ItemsJobsHandler<
      Triple<Int, Workplace?, WorkplaceService?>,
      Flow<Result<AppointmentMode>>
    >(
      viewLifecycleOwner.lifecycle,
    )

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ) = DoctorViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_searched_doctor, parent, false),
  )

  override fun onBindViewHolder(
    holder: DoctorViewHolder,
    position: Int,
  ) {
    val doctor = getItem(position)
    val doctorId = doctor.id
    val state =
      statesByDoctorId.getOrPut(doctorId) {
        // A doctor with three workplaces gets pageCount 3. The starting service is the first
        // service of the first workplace, or null if either list is empty.
        val workplaces = doctor.getWorkplacesOrSelf()
        SearchDetailsDoctorTransitiveState(
          pageCount = workplaces.size,
          isActive = doctor.favourite,
          service = workplaces.firstOrNull()?.services?.firstOrNull(),
          initialAppointmentMode = UiState.Loading,
          initialPage = 0,
          initialPageOffsetFraction = 0f,
        )
      }
    val uiState =
      SearchDetailsDoctorState(
        transitiveState = state,
        doctor = doctor,
        initialPage = null,
        showSpecialties = false,
        showDistance = false,
        isFirstPage = false,
        pageLimit = null,
        hasOfflineTab = false,
        consultation = null,
        onOfflineTabClick = {},
        onOnlineTabClick = {},
      )
    holder.itemView.bind(position, doctor, viewListener, uiState)

    // A recycled holder must stop collecting for the doctor it showed before, or that doctor would
    // keep loading off screen.
    holder.bindJob?.cancel()
    holder.bindJob = null
    // A doctor without an id is still displayed, but no appointment mode is loaded for it.
    doctorId ?: return

    // combine emits only after all three sources have emitted. While state.uiState is not Loading,
    // the filter blocks it, so no request starts. flatMapLatest drops the previous request flow
    // when the workplace or service changes.
    holder.bindJob = combine(
      snapshotFlow { uiState.workplace },
      snapshotFlow { state.service },
      snapshotFlow { state.uiState }.filter { it is UiState.Loading },
      ::Triple,
    ).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .flatMapLatest { (workplace, service, _) ->
        val jobKey = Triple(doctorId, workplace, service)
        // A request already running for the same key is reused as is
        val cached = jobsHandler.results[jobKey]
        // A cached flow is returned without the onStart step that a new flow gets.
        if (cached != null) {
          cached
        } else {
          // The view model's flow carries Results of the workplace's appointment mode.
          @Suppress("UNCHECKED_CAST")
          val newFlow = jobsHandler.startJob(jobKey) { getAppointmentModeFlow(workplace, service) as Flow<Result<AppointmentMode>> }
          newFlow.onStart(ClinicDoctorsAdapterDoctorViewHolderBindClosure8x2(state))
        }
      }.onEach(ClinicDoctorsAdapterDoctorViewHolderBindClosure9(state))
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onBindViewHolder(
    holder: DoctorViewHolder,
    position: Int,
    payloads: MutableList<Any>,
  ) {
    // Only the first ClinicDoctorsPayload is used, and its workplace is ignored. Without a stored
    // state for that id, nothing changes but the bind still returns early.
    payloads.filterIsInstance<ClinicDoctorsPayload>().firstOrNull()?.let { payload ->
      statesByDoctorId[payload.doctorId]?.let {
        it.service = payload.service
      }
      return
    }
    // An empty payload list, or one without a ClinicDoctorsPayload, falls through to the full
    // bind.
    onBindViewHolder(holder, position)
  }

  inner class DoctorViewHolder(
    view: View,
  ) : RecyclerView.ViewHolder(view) {

    /**
     * Throws ClassCastException if the inflated layout root is not a DoctorItemView.
     */
    val itemView = view as DoctorItemView

    var bindJob: Job? = null

  }

  // Sent as a RecyclerView payload to change only a doctor's service without a full rebind.
  data class ClinicDoctorsPayload(
    val doctorId: Int?,
    val workplace: Workplace?,
    val service: WorkplaceService?,
  )

}
