/*
 * Hosts one doctor card as a Compose view inside a classic View hierarchy, and bind points it at a
 * doctor. bind turns one Listener and one Doctor into per-card callbacks and stores them, with the
 * card state, in Compose state fields, so writing them triggers recomposition. Content reads those
 * fields and hands showDoctorDetails a fixed set of lambdas that look up the current callback when
 * clicked. Nothing is drawn until bind has run once, because Content skips everything while the
 * state is null. Favourite toggling is the one action handled here rather than forwarded: it calls
 * the Listener's FavoriteListener and writes the result back into the card state.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AbstractComposeView
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.showDoctorDetails
import ru.dorretro.core.ui.listener.FavoriteListener

class DoctorItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    AbstractComposeView(context, attrs, DEFAULT_FLAGS) {

    /**
     * Replaced as a whole on each bind; the favourite handler in Content is keyed on this object,
     * so a new state gives it a fresh lambda that captures the new doctor.
     */
    private var state by mutableStateOf<SearchDetailsDoctorState?>(null)
    /**
     * Each callback is held in Compose state so the writes made in bind are seen by the next
     * composition; while a callback is null its click does nothing, because every forwarding
     * lambda calls it with ?.invoke.
     */
    private var cardListener: (() -> Unit)? by mutableStateOf(null)
    private var favoriteListener: FavoriteListener? by mutableStateOf(null)
    private var responsesListener: (() -> Unit)? by mutableStateOf(null)
    private var approachesListener: (() -> Unit)? by mutableStateOf(null)
    private var topicsListener: (() -> Unit)? by mutableStateOf(null)
    private var placeListener: ((Clinic) -> Unit)? by mutableStateOf(null)
    private var phoneListener: ((Workplace, String) -> Unit)? by mutableStateOf(null)
    private var firstAppointmentLabelListener: (() -> Unit)? by mutableStateOf(null)
    private var promotionListener: ((ClinicPromotion) -> Unit)? by mutableStateOf(null)
    private var chooseServiceListener: ((Workplace, WorkplaceService) -> Unit)? by mutableStateOf(null)
    private var rtaListener: ((Workplace, TimeSlot?) -> Unit)? by mutableStateOf(null)
    private var btnListener: ((Workplace, Boolean) -> Unit)? by mutableStateOf(null)
    private var onlineConsultationListener: (() -> Unit)? by mutableStateOf(null)
    private var offlineAndOnlineTabListener: ((Boolean) -> Unit)? by mutableStateOf(null)

    /**
     * Screen-level callbacks; bind closes over the doctor, so the card-level fields only need the
     * arguments the card itself supplies, such as workplace, slot or phone.
     */
    interface Listener {

        fun onDoctorOpened(doctor: Doctor)

        fun onDoctorSelected(doctor: Doctor)

        fun onServiceBooked(doctor: Doctor, workplace: Workplace, service: WorkplaceService)

        fun onServiceChosen(doctor: Doctor, workplace: Workplace, service: WorkplaceService)

        fun onPhoneClick(phone: String, doctor: Doctor, workplace: Workplace)

        fun onPlaceClick(doctor: Doctor, place: Clinic)

        fun onTopicsChanged(topics: List<ConsultationTopic>)

        fun onPromotionClick(clinicPromotion: ClinicPromotion)

        fun onSlotsChanged(result: List<TimeSlot>)

        fun onRefresh()

        fun onRtaClick(
            doctor: Doctor, workplace: Workplace, timeSlot: TimeSlot?, service: WorkplaceService?
        )

        fun onBtnClick(
            doctor: Doctor, workplace: Workplace, isOnline: Boolean, workplaceService: WorkplaceService?
        ): Unit

        // Read once per bind and stored in the view; the favourite click calls it directly instead
        // of going through a Listener method.
        val favoriteListener: FavoriteListener

        fun onApproachesClick(approaches: List<IdWithName>)

        fun onConsultationTopicsClick(topics: List<ConsultationTopic>)

        fun onChooseServiceClick(doctor: Doctor, workplace: Workplace?, service: WorkplaceService?)

        fun onOnlineConsultationClick()
    }

    /**
     * Each call replaces all state and callbacks; Snapshot.withMutableSnapshot applies every write
     * at once, so a composition never mixes the new state with callbacks still bound to the
     * previous doctor.
     */
    fun bind(
        position: Int, doctor: Doctor, listener: Listener, state: SearchDetailsDoctorState
    ) = Snapshot.withMutableSnapshot {
        this.state = state
        cardListener = { listener.onDoctorSelected(doctor) }
        favoriteListener = listener.favoriteListener
        // Responses, approaches, topics and the offline/online tab all route to onDoctorOpened
        // with the same doctor, so the listener cannot tell which of them was tapped.
        responsesListener = { listener.onDoctorOpened(doctor) }
        approachesListener = { listener.onDoctorOpened(doctor) }
        topicsListener = { listener.onDoctorOpened(doctor) }
        placeListener = { place -> listener.onPlaceClick(doctor, place) }
        // The card passes (workplace, phone) while the Listener takes (phone, doctor, workplace);
        // this lambda reorders them.
        phoneListener = { workplace, phone -> listener.onPhoneClick(phone, doctor, workplace) }
        // The first-appointment label only asks for a refresh and passes no doctor.
        firstAppointmentLabelListener = { listener.onRefresh() }
        promotionListener = { promotion -> listener.onPromotionClick(promotion) }
        chooseServiceListener = { workplace, service -> listener.onServiceChosen(doctor, workplace, service) }
        // The selected service is read when the click happens, not at bind time, so a service
        // chosen after binding is the one sent. An online consultation is booked on demand, with no
        // time slot.
        rtaListener = { workplace, slot ->
            val service = state.transitiveState.getSelectedService()
            listener.onRtaClick(
                doctor, workplace, slot.takeIf { !state.isOnlineConsultation }, service
            )
        }
        // Like rtaListener, the selected service is read at click time; isOnline comes from the
        // card and is forwarded unchanged, with no time slot involved.
        btnListener = { workplace, isOnline ->
            listener.onBtnClick(
                doctor, workplace, isOnline, state.transitiveState.getSelectedService()
            )
        }
        onlineConsultationListener = { listener.onOnlineConsultationClick() }
        offlineAndOnlineTabListener = { listener.onDoctorOpened(doctor) }
    }

    @Composable
    override fun Content() {
        NpTheme(false) {
            state?.let { searchDetailsDoctorState ->

                // Toggles the favourite flag and writes the result back into the card state
                val onFavouriteClick: () -> Unit = remember(this@DoctorItemView, searchDetailsDoctorState) {
                    {
                        // isSuccessful is the favourite state after the request (FavoriteResult), so a
                        // failed request leaves the flag at its previous value. The card's
                        // own flag counts once set, else the doctor's; the request asks for the
                        // opposite.
                        val doctor = searchDetailsDoctorState.doctor
                        // Example: favoriteState holds null and doctor.favourite is true, so
                        // isFavourite is true and the request sends isFavorite = false; once a
                        // result arrives, later clicks read favoriteState instead of
                        // doctor.favourite.
                        val isFavourite = searchDetailsDoctorState.transitiveState.favoriteState.value ?: doctor.favourite
                        // A doctor with a null id sends no request and leaves the flag unchanged;
                        // a null favoriteListener does the same.
                        doctor.id?.let { doctorId ->
                            favoriteListener?.onFavoriteClicked(
                                itemServiceId = doctorId,
                                onChanged = { result ->
                                    searchDetailsDoctorState.transitiveState.favoriteState.value = result.isSuccessful
                                },
                                isFavorite = !isFavourite,
                            )
                        }
                    }
                }
                // These lambdas are remembered per view instance, not per bind, so their identity
                // stays the same across rebinds; each reads its listener field when invoked, so it
                // still reaches the callbacks set by the latest bind.
                val onResponsesClick: () -> Unit = remember(this@DoctorItemView) { { responsesListener?.invoke() } }
                val onApproachesClick: () -> Unit = remember(this@DoctorItemView) { { approachesListener?.invoke() } }
                val onTopicsClick: () -> Unit = remember(this@DoctorItemView) { { topicsListener?.invoke() } }
                val onPlaceClick: (Clinic) -> Unit =
                    remember(this@DoctorItemView) { { place -> placeListener?.invoke(place) } }
                val onPhoneClick: (Workplace, String) -> Unit =
                    remember(this@DoctorItemView) { { workplace, phone -> phoneListener?.invoke(workplace, phone) } }
                val onFirstAppointmentLabelClick: () -> Unit =
                    remember(this@DoctorItemView) { { firstAppointmentLabelListener?.invoke() } }
                val onPromotionClick: (ClinicPromotion) -> Unit =
                    remember(this@DoctorItemView) { { promotion -> promotionListener?.invoke(promotion) } }
                val onChooseServiceClick: (Workplace, WorkplaceService) -> Unit =
                    remember(this@DoctorItemView) { { workplace, service -> chooseServiceListener?.invoke(workplace, service) } }
                val onRtaClick: (Workplace, TimeSlot?) -> Unit =
                    remember(this@DoctorItemView) { { workplace, slot -> rtaListener?.invoke(workplace, slot) } }
                val onBtnClick: (Workplace, Boolean) -> Unit =
                    remember(this@DoctorItemView) { { workplace, isOnline -> btnListener?.invoke(workplace, isOnline) } }
                val onOnlineConsultationClick: () -> Unit =
                    remember(this@DoctorItemView) { { onlineConsultationListener?.invoke() } }

                // The card-wide click comes from the clickable modifier on the root rather than a
                // showDoctorDetails parameter, and leads to onDoctorSelected.
                val onCardClick: () -> Unit = remember(this@DoctorItemView) { { cardListener?.invoke() } }

                showDoctorDetails(
                    searchDetailsDoctorState = searchDetailsDoctorState,
                    onFavouriteClick = onFavouriteClick,
                    onResponsesClick = onResponsesClick,
                    onApproachesClick = onApproachesClick,
                    onTopicsClick = onTopicsClick,
                    onPlaceClick = onPlaceClick,
                    onPhoneClick = onPhoneClick,
                    onFirstAppointmentLabelClick = onFirstAppointmentLabelClick,
                    onPromotionClick = onPromotionClick,
                    onChooseServiceClick = onChooseServiceClick,
                    onRtaClick = onRtaClick,
                    onBtnClick = onBtnClick,
                    onOnlineConsultationClick = onOnlineConsultationClick,
                    modifier = Modifier
                        .background(NpTheme.colors.background, RectangleShape)
                        .clickable(onClick = onCardClick),
                )
            }
        }
    }

    companion object {

        /**
         * Passed as the style attribute argument of AbstractComposeView; 0 means no default style
         * attribute is looked up.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
