/*
 * Shows a clinic's prices as a paged list that mixes service rows with one promotions carousel
 * row. getItemViewType returns a layout id, and onCreateViewHolder uses that id to build either a
 * carousel holder, which gets its own nested adapter fed by promotionsData and
 * promotionsRefreshSignal, or a service holder. Binding a service row fills its texts and Compose
 * state, then calls bindAppointmentActions if the clinic allows booking. That method either starts
 * a slot load on the shared scope, shows the sign button, or hides all actions. promotionsState,
 * set through setPromotions, decides whether the carousel row is visible.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.Event
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemClinicPricesBinding
import ru.evlarex.dorretro.databinding.ItemPromotionsBinding
import ru.evlarex.dorretro.presentation.common.model.AppointmentMode
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsListener
import ru.dorretro.core.ui.ItemsJobsHandler
import ru.dorretro.core.ui.model.ResultState
import ru.dorretro.core.ui.utils.TextViewUtils

class ClinicPricesAdapter(
	val promotionsData: Flow<PagingData<PromotionResult>>,
	val promotionsRefreshSignal: MutableLiveData<Event<Unit>>,
	val promotionsListener: PromotionsListener,
	val onPriceClickListener: OnPriceClickListener,
	val getSlotsFlow: (List<RtaId>) -> Any?,
	val viewLifecycleOwner: LifecycleOwner,
	val clinic: Clinic?
) : PagingDataAdapter<PricesServiceModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PricesServiceModel>() {

	/**
	 * Service rows match on equal service values, and promotions blocks match on full equality. A
	 * pair of different subclasses never matches. Both callbacks use the same rule, so a changed
	 * service is seen as a new item and not as a content change.
	 */
	override fun areItemsTheSame(oldItem: PricesServiceModel, newItem: PricesServiceModel): Boolean {
		return when {
			oldItem is PricesServiceModel.ServiceModel && newItem is PricesServiceModel.ServiceModel -> oldItem.service == newItem.service
			oldItem is PricesServiceModel.PromotionsBlock && newItem is PricesServiceModel.PromotionsBlock -> oldItem == newItem
			else -> false
		}
	}

	override fun areContentsTheSame(oldItem: PricesServiceModel, newItem: PricesServiceModel): Boolean {
		return when {
			oldItem is PricesServiceModel.ServiceModel && newItem is PricesServiceModel.ServiceModel -> oldItem.service == newItem.service
			oldItem is PricesServiceModel.PromotionsBlock && newItem is PricesServiceModel.PromotionsBlock -> oldItem == newItem
			else -> false
		}
	}
}
) {

	interface OnPriceClickListener {
		fun onAppointmentClick(service: Service, isTalonToClinic: Boolean)
		fun onWaitingListClick(service: Service)
		fun onCallbackClick(service: Service)
	}

	companion object {}

	// The view type is the layout resource id itself, which lets onCreateViewHolder switch on it.
	// A null item or any other subclass falls into the else branch and throws.
	override fun getItemViewType(position: Int): Int {
		return when (val model = getItem(position)) {
			is PricesServiceModel.ServiceModel -> R.layout.item_clinic_prices
			is PricesServiceModel.PromotionsBlock -> R.layout.item_promotions
			else -> throw IllegalArgumentException("Incorrect item $model with $position")
		}
	}

	/**
	 * The promotions carousel's first-page state (ClinicPricesViewModel.promoState, set through
	 * [setPromotions]); the promotions row is hidden once that page loaded empty or failed.
	 */
	var promotionsState: PagingInitialPageState? = null
		private set

	/**
	 * The clinic's first-appointment informer flag (ClinicViewModel.favoriteState), set by the
	 * fragment's observer; true only for clinics with online or form booking.
	 */
	var favoriteState: Boolean = false

	/** Takes the promotions' first-page state and rebinds the promotions rows. */
	fun setPromotions(state: PagingInitialPageState) {
		// The state is stored before the rows are notified, so each rebind reads the new value.
		// Only PromotionsBlock positions in the loaded snapshot are notified.
		promotionsState = state
		snapshot().items.forEachIndexed { index, item ->
			if (item is PricesServiceModel.PromotionsBlock) notifyItemChanged(index)
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is ClinicPricesViewHolder -> {
				// This cast holds because a ClinicPricesViewHolder is only created for the
				// item_clinic_prices view type, which only ServiceModel items produce.
				val model = getItem(position) as PricesServiceModel.ServiceModel
				holder.binding.run {
					// Listeners are set again on every bind, so a recycled holder reports the
					// service it currently shows.
					btnAppointmentSign.setOnClickListener {
						holder.priceClickListener.onAppointmentClick(model.service, false)
					}
					btnAppointmentCallback.setOnClickListener {
						holder.priceClickListener.onCallbackClick(model.service)
					}
					btnAppointmentWaitingList.setOnClickListener {
						holder.priceClickListener.onWaitingListClick(model.service)
					}
					TextViewUtils.setTextOrHide(textTitle, model.service.name)
					// Both values are Compose state read by the row's composable content. The list
					// is cleared and refilled in place rather than replaced, so the composition
					// sees the change.
					holder.serviceState.value = model.service
					viewIncludedServices.isVisible = model.service.includedServices.isNotEmpty()
					holder.includedServices.run {
						clear()
						addAll(model.service.includedServices)
					}
					TextViewUtils.setTextOrHide(textPrice, model.service.price)
					// Without RTA and without a sign button, the row shows no action. The early
					// return also skips wiring the retry button.
					if (clinic == null || !(clinic.hasRta || clinic.hasSignBtn)) {
						holder.showNothing()
						return
					}
					holder.bindAppointmentActions(clinic, model.service)
					// Retry runs the same dispatch again for the same clinic and service.
					btnRetry.setOnClickListener {
						holder.bindAppointmentActions(clinic, model.service)
					}
				}
			}

			is ClinicPromotionsViewHolder -> {
				// do nothing
				// (but the row follows the promotions' first page: hidden when it loaded empty or failed)
				val state = promotionsState
				// The row shows while the state is unset or Loading, and when it is Loaded with
				// items. Every other state hides it. For example, Loaded with hasItems false
				// collapses the carousel.
				holder.itemView.isVisible = state == null || state == PagingInitialPageState.Loading ||
					(state is PagingInitialPageState.Loaded && state.hasItems)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			// Each carousel holder created here starts a collection in the view lifecycle scope
			// and registers an observer on the refresh signal. Both are bound to the view
			// lifecycle, not to the holder.
			R.layout.item_promotions -> {
				val binding = ItemPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				ClinicPromotionsViewHolder(binding.root).also { holder ->
					val promotionsAdapter = ClinicPricesPromotionsAdapter(binding.root.context, promotionsListener)
					// binding.root is itself the carousel RecyclerView. The snap helper settles it
					// on one page at a time.
					PagerSnapHelper().attachToRecyclerView(binding.root)
					binding.root.adapter = promotionsAdapter
					viewLifecycleOwner.lifecycleScope.launch(
						block = ClinicPricesAdapterClinicPromotionsViewHolderClosure2(promotionsData, promotionsAdapter)
					)
					promotionsRefreshSignal.observe(
						viewLifecycleOwner,
						ClinicPricesAdapterSamAndroidxLifecycleObserverClosure0(ClinicPricesHandler(3, promotionsAdapter))
					)
				}
			}

			else -> {
				// Every view type other than the promotions layout builds a service row.
				ItemClinicPricesBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
					ClinicPricesViewHolder(binding, onPriceClickListener)
				}
			}
		}
	}

	// Slot loads from every service holder are launched here on the main dispatcher, so their
	// results can update views directly.
	val scope = CoroutineScope(Dispatchers.Main)
	val jobsHandler = ItemsJobsHandler<Service, Flow<Result<Map<RtaId, TimeSlot>>>>(viewLifecycleOwner.lifecycle)

	inner class ClinicPricesViewHolder(val binding: ItemClinicPricesBinding, val priceClickListener: OnPriceClickListener) : RecyclerView.ViewHolder(binding.root) {
		val serviceState = mutableStateOf<Service?>(null)
		val includedServices = mutableStateListOf<IdWithName>()

		init {
			binding.viewIncludedServices.setContent(ClinicPricesAdapterClinicPricesViewHolderClosure(this))
		}

		// Loading shows the progress bar, and Error shows the error group with the retry button.
		// Content with a nearest appointment time shows the date. Content without one shows the
		// sign button and callback time if the clinic has one, and nothing otherwise.
		fun applyState(state: ResultState<ClinicPricesPayload>) {
			when (state) {
				ResultState.Loading -> {
					showAppointmentMode(AppointmentMode.RTA_LOADING)
				}
				is ResultState.Error -> {
					showAppointmentMode(AppointmentMode.RTA_ERROR)
				}
				is ResultState.Content -> {
					val data = state.data
					val nearestAppointment = data.nearestAppointment
					val appDateTime = nearestAppointment?.dateTime

					if (appDateTime != null) {
						val context = itemView.context
						val today = LocalDate.now()
						val appointmentDate = appDateTime.dateTime.toLocalDate()
						// Relative labels for today, tomorrow and the day after, a plain date otherwise
						val dateText = when (ChronoUnit.DAYS.between(today, appointmentDate)) {
							0L -> context.getString(R.string.clinic_prices_today_at, DateTimeFormatUtils.formatTime(appDateTime))
							1L -> context.getString(R.string.clinic_prices_tomorrow_at, DateTimeFormatUtils.formatTime(appDateTime))
							2L -> context.getString(R.string.clinic_prices_after_tomorrow_at, DateTimeFormatUtils.formatTime(appDateTime))
							else -> appDateTime.dateTime?.format(DateTimeFormatUtils.dateFormatter)
						}
						// Every dot is removed from the chosen text, whether it is a relative
						// label or a formatted date.
						val nearestText = dateText?.replace(".", "")
						showAppointmentMode(AppointmentMode.RTA_SUCCESS)
						binding.textAppointmentDate.run {
							TextViewUtils.setTextOrHide(this, nearestText)
						}
					} else {
						if (data.clinic.hasSignBtn) {
							showAppointmentMode(AppointmentMode.BTN_SIGN)
							binding.textCallbackTime.run {
								TextViewUtils.setTextOrHide(this, data.serviceResult.callbackTime)
							}
						} else {
							showNothing()
						}
					}
				}
			}
		}

		fun showNothing() {
			showAppointmentMode(AppointmentMode.NOTHING)
		}

		// Each mode makes exactly one of the five views visible. NOTHING matches none of them and
		// so hides all five.
		fun showAppointmentMode(mode: AppointmentMode) {
			binding.run {
				groupRta.isVisible = mode == AppointmentMode.RTA_SUCCESS
				groupBtn.isVisible = mode == AppointmentMode.BTN_SIGN
				btnAppointmentWaitingList.isVisible = mode == AppointmentMode.BTN_WAITING_LIST
				progressBar.isVisible = mode == AppointmentMode.RTA_LOADING
				groupError.isVisible = mode == AppointmentMode.RTA_ERROR
			}
		}

		// The service's own rtaId wins over its clinics' ids. Slots load only when the clinic has
		// RTA, at least one id exists, and the service id is non-null; a missing service id shows
		// nothing. For example, rtaId null with clinic ids [null, 7] loads with [7]. Otherwise the
		// sign button is shown if the clinic has one.
		fun bindAppointmentActions(clinic: Clinic, model: Service) {

			val serviceRtaId = model.rtaId
			val clinicRtaIds = model.clinics.mapNotNull {
				it.rtaId
			}
			val isRtaEnabled = serviceRtaId != null || clinicRtaIds.isNotEmpty()

			if (clinic.hasRta && isRtaEnabled) {
				val serviceId = model.id
				if (serviceRtaId != null) {
					if (serviceId != null) {
						// Starts the load closure with this adapter, the service, this holder, the
						// clinic and the chosen id list.
						scope.launch(
							block = ClinicPricesAdapterClinicPricesViewHolderLoadSlotsClosure(
								this@ClinicPricesAdapter, model, this, clinic, listOf(serviceRtaId)
							)
						)
					} else {
						showNothing()
					}
				} else if (clinicRtaIds.isNotEmpty()) {
					if (serviceId != null) {
						scope.launch(
							block = ClinicPricesAdapterClinicPricesViewHolderLoadSlotsClosure(
								this@ClinicPricesAdapter, model, this, clinic, clinicRtaIds
							)
						)
					} else {
						showNothing()
					}
				}
			} else if (clinic.hasSignBtn) {
				showAppointmentMode(AppointmentMode.BTN_SIGN)
				TextViewUtils.setTextOrHide(binding.textCallbackTime, model.callbackTime)
			} else {
				showNothing()
			}
		}
	}

	// This holder carries no logic; onBindViewHolder only toggles its visibility.
	class ClinicPromotionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		companion object {
			const val zeroValue = 0
		}
	}
}
