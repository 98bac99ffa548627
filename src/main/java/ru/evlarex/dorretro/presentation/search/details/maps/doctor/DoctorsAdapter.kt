/*
 * Binds a list of map doctors into bottom-sheet cards and decides which appointment control each
 * card shows. Each DoctorViewHolder fills the header, price and service text and wires click
 * listeners that report back through the adapter. It then calls loadAppointmentData. That call
 * either launches a slot load in adapterScope, keeping its job in slotsJob, or renders empty slots
 * at once through showState. showState turns a ResultState into exactly one AppointmentMode
 * through showAppointmentMode. Cancelling slotsJob at the start of bind stops a recycled holder
 * from keeping a load for a previous item.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.DateAppointment
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemMapBottomSheetCardBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicClickHandler2
import ru.evlarex.dorretro.presentation.common.model.AppointmentMode
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.search.details.maps.model.ShortWorkplacePayload
import ru.evlarex.dorretro.presentation.search.details.maps.view.ShortTimeSlotsView
import ru.dorretro.core.ui.ItemsJobsHandler
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.model.ResultState
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class DoctorsAdapter(
  lifecycle: Lifecycle,
  val adapterScope: LifecycleCoroutineScope,
  val dataSet: List<DoctorOnMap>,
  val points: PointsResult?,
  val filter: WhenFilter?,
  val listener: Listener,
) : RecyclerView.Adapter<DoctorsAdapter.DoctorViewHolder>() {

  /**
   * Per-item job handler over flows of slot results, created with the lifecycle passed to the
   * constructor.
   */
  val jobsHandler = ItemsJobsHandler<Int, Flow<Result<Map<RtaId, SlotsData>>>>(lifecycle)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
    val binding = ItemMapBottomSheetCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The 0.8 width shrink is applied only when there is more than one doctor; a single card keeps
    // its inflated layout width.
    if (dataSet.size > 1) Utils.shrinkWholeWidthRecyclerItemOptimized(binding.root, parent, 0.8f)
    return DoctorViewHolder(binding)
  }

  override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
    val doctorWithWorkplace = dataSet[position]
    holder.bind(doctorWithWorkplace)
  }

  override fun getItemCount() = dataSet.size

  /**
   * Callbacks to the host; a time-slot tap carries a null slot when "more" was pressed instead of
   * a specific slot.
   */
  interface Listener {
    val fragment: DoctorsBottomSheetFragment
    fun onWorkplaceClicked(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, snackClick: Boolean)
    fun onTimeSlotClicked(doctorId: Int, workplace: ShortWorkplaceInfo, slot: TimeSlot?)
  }

  inner class DoctorViewHolder(val binding: ItemMapBottomSheetCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Favourite state of the currently bound doctor, reset on every bind; a null favourite counts
     * as false.
     */
    var favorite = false

    /**
     * Job of the last slot load launched by loadAppointmentData; bind cancels it before rebinding.
     */
    private var slotsJob: Job? = null

    init {
      // points
      binding.btnSignUpWithBonuses.apply {
        isVisible = points?.pointsForAppointment != null
        bonuses = points?.pointsForAppointment
      }
    }

    fun bind(item: DoctorOnMap) {
      // Cancel the previous item's slot load first, so a recycled holder does not keep a load
      // running for a doctor it no longer shows.
      slotsJob?.cancel()
      slotsJob = null
      favorite = item.doctor?.favourite == true
      binding.header.apply {
        CommonInfoSetter.setCheckedIcon(imgFavorite, favorite)
      }

      val resources = itemView.resources

      // When the doctor is null the texts, listeners and appointment state of the previous item
      // are cleared here and nothing below runs.
      if (item.doctor == null) {
        binding.textPrice.isVisible = false
        binding.textService.text = null
        binding.header.apply {
          titleText.text = null
          imgDoctor.setImageDrawable(null)
          imgFavorite.setOnClickListener(null)
        }
        binding.root.setOnClickListener(null)
        binding.btnProfile.setOnClickListener(null)
        binding.btnCallOnly.setOnClickListener(null)
        binding.btnSignUpWithBonuses.setOnClickListener(null)
        binding.btnSignWaiting.setOnClickListener(null)
        binding.textDate.setOnClickListener(null)
        showAppointmentMode(AppointmentMode.NOTHING)
      }
      item.doctor?.let { doctor ->
        val hasPrice = !doctor.priceFrom.isNullOrBlank()
        // Only the first character is lowercased with the default locale, e.g. "From 500" becomes
        // "from 500"; a null price leaves the text null.
        binding.textPrice.text = doctor.priceFrom?.replaceFirstChar { it.lowercase(Locale.getDefault()) }
        // Set visibility
        binding.textPrice.isVisible = hasPrice
        // With no price the label reads text_from; with a price but a blank service name it falls
        // back to text_prophylaxis; otherwise the service name is shown.
        binding.textService.text = when {
          !hasPrice -> resources.getString(R.string.text_from)
          doctor.serviceName.isNullOrBlank() -> resources.getString(R.string.text_prophylaxis)
          else -> doctor.serviceName
        }

        binding.header.apply {
          titleText.text = doctor.name
          CommonInfoSetter.setRating(textRating, doctor.rating)
          CommonInfoSetter.setTotalCount(textResponseCount, doctor.responsesCount, doctor.scoresCount, true)

          ImageLoadingUtils.loadImageWithGenderPlaceholder(
            doctor.picture,
            imgDoctor,
            doctor.gender,
          )
        }

        binding.btnProfile.setOnClickListener(
          DoctorActionClickListener(
            item,
            this@DoctorsAdapter,
            0,
          ),
        )

        // Sets the appointment controls; when the doctor id or the workplace is null it leaves
        // them as they were.
        loadAppointmentData(item)

        binding.root.setOnClickListener(
          DoctorActionClickListener(item, this@DoctorsAdapter, 0),
        )

        binding.btnCallOnly.setOnClickListener(
          DoctorActionClickListener(item, this@DoctorsAdapter, 1),
        )

        // The workplace's own button text wins; the default take-appointment string is used when
        // the workplace, its button or its text is null.
        val buttonText = item.workplace?.appointmentButton?.text
          ?: resources.getString(R.string.text_takeAppointment)
        binding.btnSignUpWithBonuses.apply {
          text = buttonText
          showBonuses = item.workplace?.appointmentButton?.shouldShowPoints == true
        }.setOnClickListener(
          DoctorActionClickListener(
            item,
            this@DoctorsAdapter,
            2,
          ),
        )

        binding.btnSignWaiting.setOnClickListener(
          DoctorActionClickListener(
            item,
            this@DoctorsAdapter,
            3,
          ),
        )

        binding.textDate.setOnClickListener(
          DoctorActionClickListener(item, this@DoctorsAdapter, 4),
        )

        // Both callbacks re-check the doctor, the doctor id and the workplace, and drop the tap
        // when any of them is null.
        binding.viewTimeSlots.setListener(object : ShortTimeSlotsView.Callback {
          override fun onSlotClicked(slot: TimeSlot) {
            item.doctor?.let { doctor ->
              doctor.doctorId?.let { doctorId ->
                item.workplace?.let { workplace ->
                  listener.onTimeSlotClicked(doctorId, workplace, slot)
                }
              }
            }
          }

          override fun onMoreClicked() {
            item.doctor?.let { doctor ->
              doctor.doctorId?.let { doctorId ->
                item.workplace?.let { workplace ->
                  listener.onTimeSlotClicked(doctorId, workplace, null)
                }
              }
            }
          }
        })

        binding.header.apply {
          imgFavorite.setOnClickListener(
            ClinicClickHandler2(6, item, this@DoctorsAdapter, this@DoctorViewHolder),
          )
        }
      }
    }

    /**
     * Launches a load only when the workplace has RTA and an RTA id; otherwise the workplace is
     * rendered synchronously as content with empty SlotsData.
     */
    fun loadAppointmentData(model: DoctorOnMap) {
      val doctor = model.doctor
      val doctorId = doctor?.doctorId
      val workplace = model.workplace
      if (doctorId != null && workplace != null) {
        val hasRta = workplace.hasRta
        val rtaId = workplace.rtaId

        if (hasRta && rtaId != null) {
          // The job is stored so the next bind can cancel it; the RTA id is passed as its raw
          // value.
          slotsJob = adapterScope.launch(
            block = DoctorsAdapterDoctorViewHolderLoadAppointmentDataClosure1x1(
              this@DoctorsAdapter,
              doctorId,
              this,
              rtaId.value,
              workplace,
            ),
          )
        } else {
          showState(ResultState.Content(ShortWorkplacePayload(workplace, SlotsData.empty())))
        }
      }
    }

    /**
     * Each flag is compared with a single mode, so at most one of the six views stays visible, and
     * NOTHING hides all of them.
     */
    fun showAppointmentMode(mode: AppointmentMode) {
      binding.apply {
        groupTimeSlots.isVisible = mode == AppointmentMode.RTA_SUCCESS
        btnSignUpWithBonuses.isVisible = mode == AppointmentMode.BTN_SIGN
        btnSignWaiting.isVisible = mode == AppointmentMode.BTN_WAITING_LIST
        btnCallOnly.isVisible = mode == AppointmentMode.BTN_CALL
        progressBar.isVisible = mode == AppointmentMode.RTA_LOADING
        groupError.isVisible = mode == AppointmentMode.RTA_ERROR
      }
    }

    fun showState(state: ResultState<ShortWorkplacePayload>) {
      when (state) {
        is ResultState.Loading -> showAppointmentMode(AppointmentMode.RTA_LOADING)
        is ResultState.Error -> showAppointmentMode(AppointmentMode.RTA_ERROR)
        is ResultState.Content -> {
          val (workplace, slotsData) = state.data.let { it.shortWorkplace to it.slotsData }
          // Picks the appointment to show from the slots using the adapter's filter; null means
          // nothing matched and the button fallbacks below apply.
          val slot: DateAppointment? = slotsData.filterAppointment(filter)
          if (slot != null) {
            binding.apply {
              // Slot rendering gets the card width minus the slot view's horizontal margins, e.g.
              // a 1000 px card with 16 px margins on each side leaves 968 px.
              val fullWidth = root.width
              viewTimeSlots.renderSlots(
                slot,
                fullWidth -
                  viewTimeSlots.marginStart -
                  viewTimeSlots.marginEnd,
              )
              textDate.text = DateTimeFormatUtils.formatDate(textDate.context, slot.date)
              showAppointmentMode(AppointmentMode.RTA_SUCCESS)
            }
            return
          }

          // Fallback order: the sign button (the waiting-list variant when slotsData asks for it),
          // then the call button, then nothing.
          if (workplace.hasSignBtn) {
            if (slotsData.showWaitList) {
              showAppointmentMode(AppointmentMode.BTN_WAITING_LIST)
            } else {
              showAppointmentMode(AppointmentMode.BTN_SIGN)
            }

            return
          } else if (workplace.hasCallBtn) {
            showAppointmentMode(AppointmentMode.BTN_CALL)
            return
          }

          showAppointmentMode(AppointmentMode.NOTHING)
        }
      }
    }
  }
}
