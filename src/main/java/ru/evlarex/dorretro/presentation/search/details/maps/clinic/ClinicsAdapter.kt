/*
 * Binds clinic cards in a map bottom sheet: each card shows the clinic's header, address, service
 * text and an appointment area that depends on time slots. Binding fills the static views and
 * wires every click to the Listener, then calls loadAppointmentData. That call either shows
 * content right away or launches a coroutine in adapterScope. showState turns a ResultState into
 * one AppointmentMode, and showMode makes at most one appointment view visible. The holder's
 * slotsJob is cancelled on each reload, so a recycled holder drops the previous clinic's pending
 * load.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.clinic

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.databinding.ItemMapClinicBottomSheetCardBinding
import ru.evlarex.dorretro.presentation.common.model.AppointmentMode
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.search.details.maps.SearchMapUtils
import ru.evlarex.dorretro.presentation.search.details.maps.model.ClinicPayload
import ru.evlarex.dorretro.presentation.search.details.maps.view.ShortTimeSlotsView
import ru.dorretro.core.ui.ItemsJobsHandler
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.getColorFromAttr
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.model.ResultState

/**
 * Works on the caller's dataSet list directly, so changes to that list only appear after the
 * caller notifies the adapter; whenFilter and selectedServiceId are fixed for the adapter's
 * lifetime and shape every card.
 */
class ClinicsAdapter(
    lifecycle: Lifecycle,
    private val adapterScope: LifecycleCoroutineScope,
    private val whenFilter: WhenFilter?,
    private val dataSet: MutableList<Clinic>,
    private val pointsResult: PointsResult?,
    internal val listener: Listener,
    private val selectedServiceId: Int?,
    val getTimeSlotsFlow: (List<RtaId>) -> Flow<Result<Map<RtaId, SlotsData>>>,
) : RecyclerView.Adapter<ClinicsAdapter.ClinicViewHolder>() {
    /**
     * The adapter only sends clinic ids and slots here; when a clinic has a null clinicId, its
     * clicks call nothing.
     */
    interface Listener {
        fun onFavoriteChanged(clinicId: Int, serviceId: Int?, isFavourite: Boolean)
        fun onClinicClicked(clinicId: Int)
        fun favoriteListener(): FavoriteListener?
        fun onTimeSlotClicked(clinicId: Int, slot: TimeSlot?, serviceId: Int?)
        fun onRtaClicked(rtaId: String, clinic: Clinic)
    }

    val jobsHandler = ItemsJobsHandler<Int, Flow<Result<Map<RtaId, SlotsData>>>>(lifecycle)

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Holders are reused, so every listener and text is set again on each bind; a value not reset
     * here would leak from the previous clinic.
     */
    override fun onBindViewHolder(holder: ClinicViewHolder, position: Int) {
        val clinic = dataSet[position]
        // The holder keeps its own favourite flag, so repeated toggles read the latest state and
        // not the bound Clinic's original value.
        holder.favourite = clinic.favourite
        CommonInfoSetter.setCheckedIcon(holder.binding.header.imgFavorite, holder.favourite)
        holder.binding.textAddress.text = clinic.address

        val context = holder.itemView.context
        val serviceOnMap = clinic.serviceOnMap
        // A blank distance/price text falls back to the no-price string, so the info line is never
        // left empty.
        var serviceText = SearchMapUtils.getServiceDistanceText(context, serviceOnMap)
        if (serviceText.isBlank()) {
            serviceText = context.getString(R.string.clinics_service_no_price)
        }
        holder.binding.textServiceInfo.text = serviceText
        holder.binding.textServiceName.text = serviceOnMap?.name ?: context.getString(R.string.clinics_service_default)

        holder.binding.header.textName.text = clinic.name
        CommonInfoSetter.setRating(holder.binding.header.textRating, clinic.rating)
        CommonInfoSetter.setResponseCount(
            holder.binding.header.textResponseCount,
            clinic.responsesCount,
            clinic.scoresCount,
            true
        )
        holder.binding.header.imgDoctor.loadImageWithDefaults(
            clinic.photos.firstOrNull(),
            placeholder = R.drawable.img_clinic_placeholder
        )

        // The card, the call button, both sign buttons and the date label all open the clinic;
        // only slot taps and the favourite icon route elsewhere.
        holder.binding.root.setOnClickListener { clinic.clinicId?.let(listener::onClinicClicked) }
        holder.binding.btnCallOnly.setOnClickListener { clinic.clinicId?.let(listener::onClinicClicked) }

        val appointmentButton = clinic.appointmentButton
        val buttonText = appointmentButton?.text ?: holder.itemView.resources.getString(R.string.clinic_sign_up_with_bonuses)
        holder.binding.btnSignUpWithBonuses.text = buttonText
        // Points show on the sign button only when all three hold: points exist for appointments,
        // the clinic has an appointment button, and that button allows points.
        holder.binding.btnSignUpWithBonuses.showBonuses =
            pointsResult?.pointsForAppointment != null &&
                appointmentButton != null &&
                appointmentButton.shouldShowPoints
        holder.binding.btnSignUpWithBonuses.setOnClickListener {
            clinic.clinicId?.let(listener::onClinicClicked)
        }
        holder.binding.btnSignWaiting.setOnClickListener {
            clinic.clinicId?.let(listener::onClinicClicked)
        }
        holder.binding.textDate.setOnClickListener {
            clinic.clinicId?.let(listener::onClinicClicked)
        }
        holder.binding.viewTimeSlots.setListener(
            object : ShortTimeSlotsView.Callback {
                // "More" reports a null slot, so the listener opens the clinic's full schedule
                // with no time picked.
                override fun onMoreClicked() {
                    clinic.clinicId?.let {
                        listener.onTimeSlotClicked(
                            it,
                            null,
                            selectedServiceId
                        )
                    }
                }

                override fun onSlotClicked(slot: TimeSlot) {
                    clinic.clinicId?.let {
                        listener.onTimeSlotClicked(
                            it,
                            slot,
                            selectedServiceId
                        )
                    }
                }
            }
        )
        // The new value is the inverse of the holder's current state; the result sets the holder's
        // state and icon (MultiActionLambda case 1).
        holder.binding.header.imgFavorite.setOnClickListener {
            clinic.clinicId?.let { clinicId ->
                listener.favoriteListener()?.onFavoriteClicked(
                    itemServiceId = clinicId,
                    onChanged = { MultiActionLambda(1, holder).invoke(it) },
                    isFavorite = !holder.favourite,
                )
            }
        }
        // Runs the same load as a bind; the earlier job is cancelled first, so repeated taps start
        // at most one live load per holder.
        holder.binding.btnDetails.setOnClickListener {
            holder.loadAppointmentData(clinic)
        }
        holder.loadAppointmentData(clinic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClinicViewHolder {
        val binding = ItemMapClinicBottomSheetCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // dataSet size is read when the holder is created: with two or more clinics each card is
        // narrowed through the helper using 0.8f, while a lone card keeps its inflated width.
        if (dataSet.size > 1) Utils.shrinkWholeWidthRecyclerItemOptimized(binding.root, parent, 0.8f)
        val viewHolder = ClinicViewHolder(binding)
        return viewHolder
    }

    inner class ClinicViewHolder(
        val binding: ItemMapClinicBottomSheetCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var favourite: Boolean = false

        /**
         * Owned by this holder alone; it is replaced on each launch and cancelled at the start of
         * the next load.
         */
        private var slotsJob: Job? = null

        init {
            binding.textAddress.setTextAppearance(R.style.TextAppearance_Dorretro_Caption)
            binding.textAddress.setTextColor(
                binding.root.context.getColorFromAttr(R.attr.contentSecondary)
            )
            // Sets the bonus value and first visibility once per holder; from the first showMode
            // on, visibility follows the mode instead.
            val defaultValue = pointsResult?.pointsForAppointment

            binding.btnSignUpWithBonuses.bonuses = defaultValue
            binding.btnSignUpWithBonuses.visibility =
                if (defaultValue != null) View.VISIBLE else View.GONE
        }

        /**
         * Picks between an immediate result and an async slot load. Example: hasRta, a service
         * with id 5 and an rtaId, and selectedServiceId 5 starts a coroutine; with
         * selectedServiceId null no service can match, so content with null slots is shown.
         */
        fun loadAppointmentData(clinic: Clinic) {
            // A slot load still running for the previously bound clinic must not repaint this card.
            slotsJob?.cancel()
            val clinicId = clinic.clinicId
            val serviceId = selectedServiceId
            // With no id or no services there is nothing to request, so content with null slots
            // shows the fallback buttons.
            if (clinicId == null || clinic.services.isEmpty()) {
                showState(ClinicPayload(clinic, serviceId, null).let { ResultState.Content(it) })
                return
            }

            if (clinic.hasRta) {
                // Only a service whose non-null id equals the selected one counts; its rtaId keys
                // the slot request.
                val serviceInfo = clinic.services.firstOrNull { it.id != null && it.id == serviceId }
                val rtaId = serviceInfo?.rtaId
                if (serviceInfo != null && rtaId != null) {
                    slotsJob = adapterScope.launch(
                        block = ClinicsAdapterClinicViewHolderLoadAppointmentDataClosure(
                            this@ClinicsAdapter,
                            clinicId,
                            this,
                            rtaId,
                            clinic,
                            serviceInfo
                        )
                    )
                } else {
                    showState(ClinicPayload(clinic, serviceId, null).let { ResultState.Content(it) })
                }
            } else {
                showState(ClinicPayload(clinic, serviceId, null).let { ResultState.Content(it) })
            }
        }

        fun showState(state: ResultState<ClinicPayload>) {
            // Mode order matters. Null slots with any rtaId service still gives BTN_SIGN even when
            // hasSignBtn is false. Empty slots fall back to sign, call or nothing. Non-empty slots
            // are filtered by whenFilter; if nothing remains, a sign button becomes the
            // waiting-list button.
            val mode = when (state) {
                is ResultState.Content -> {
                    val clinic = state.data.clinic
                    val rtaServiceInfo = clinic.services.firstOrNull { it.rtaId != null }
                    val slotsData = state.data.slotsData
                    val clinicHasCallBtn = clinic.hasCallBtn
                    val clinicHasSignBtn = clinic.hasSignBtn
                    when {
                        slotsData == null -> {
                            when {
                                rtaServiceInfo != null -> AppointmentMode.BTN_SIGN
                                clinicHasSignBtn -> AppointmentMode.BTN_SIGN
                                clinicHasCallBtn -> AppointmentMode.BTN_CALL
                                else -> AppointmentMode.NOTHING
                            }
                        }

                        slotsData.isEmpty() -> {
                            when {
                                clinicHasSignBtn -> AppointmentMode.BTN_SIGN
                                clinicHasCallBtn -> AppointmentMode.BTN_CALL
                                else -> AppointmentMode.NOTHING
                            }
                        }

                        else -> {
                            val filteredTimeSlots = slotsData.filterAppointment(whenFilter)
                            when {
                                filteredTimeSlots != null -> {
                                    val cardParentWidth = binding.root.width
                                    // Slot width is the card width minus the slot view's start and
                                    // end margins; a 360px card with 16px margins gives 328px.
                                    // Missing MarginLayoutParams count as 0.
                                    val maxTimeSlotsWidth = cardParentWidth -
                                        binding.viewTimeSlots.run {
                                            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                                                ?: 0
                                        } -
                                        binding.viewTimeSlots.run {
                                            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd
                                                ?: 0
                                        }
                                    binding.viewTimeSlots.renderSlots(
                                        filteredTimeSlots,
                                        maxTimeSlotsWidth
                                    )
                                    // The date label shows the filtered slots' date, so it always
                                    // matches the chips just drawn.
                                    binding.textDate.text = DateTimeFormatUtils.getTimeSlotsMapDate(
                                        binding.textDate.context,
                                        filteredTimeSlots.date
                                    )
                                    AppointmentMode.RTA_SUCCESS
                                }
                                clinicHasSignBtn -> AppointmentMode.BTN_WAITING_LIST
                                clinicHasCallBtn -> AppointmentMode.BTN_CALL
                                else -> AppointmentMode.NOTHING
                            }
                        }
                    }
                }

                // Loading and Error ignore the payload and give only the spinner or error group.
                ResultState.Loading -> AppointmentMode.RTA_LOADING
                is ResultState.Error -> AppointmentMode.RTA_ERROR
            }

            showMode(mode)
        }

        fun showMode(mode: AppointmentMode) {
            // Each view is tied to one mode, so at most one is visible; NOTHING hides all six.
            binding.groupTimeSlots.isVisible = mode == AppointmentMode.RTA_SUCCESS
            binding.btnSignUpWithBonuses.isVisible = mode == AppointmentMode.BTN_SIGN
            binding.btnSignWaiting.isVisible = mode == AppointmentMode.BTN_WAITING_LIST
            binding.btnCallOnly.isVisible = mode == AppointmentMode.BTN_CALL
            binding.progressBar.isVisible = mode == AppointmentMode.RTA_LOADING
            binding.groupError.isVisible = mode == AppointmentMode.RTA_ERROR
        }
    }
}
