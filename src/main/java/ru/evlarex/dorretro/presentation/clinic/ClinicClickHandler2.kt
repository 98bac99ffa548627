/*
 * Routes many unrelated clicks through one listener. The action code picks a branch, and tag,
 * receiver and extra are cast to whatever that branch expects, so passing other types fails with a
 * ClassCastException on click. The branches place calls with analytics and call-feedback logging,
 * forward a price appointment click, toggle a like, and toggle clinic or doctor favourites. The
 * default branch flips a BooleanRef, rotates the receiver view to 180 or 0 degrees over 300 ms,
 * and passes the new flag to extra.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.services.model.Service
import ru.evlarex.dorretro.databinding.ItemResponseLikesBinding
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesAdapter
import ru.evlarex.dorretro.presentation.doctor.appointment.DoctorAppointmentFragment
import ru.evlarex.dorretro.presentation.promotions.details.PromotionDetailsFragment
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.search.details.maps.clinic.ClinicsAdapter
import ru.evlarex.dorretro.presentation.search.details.maps.doctor.DoctorsAdapter
import ru.dorretro.core.ui.utils.IntentUtils

/** Shared click listener; [action] selects which of the handled clicks it performs. */
class ClinicClickHandler2(
    val action: Int,
    val tag: Any?,
    val receiver: Any?,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * Reorders the arguments so the phone lands in tag, the fragment in receiver and the
     * parcelable in extra; with action 0 the parcelable must be a CallAppointment for the cast
     * below.
     */
    constructor(fragment: Fragment, phone: Phone, parcelable: Parcelable, action: Int) : this(action, phone, fragment, parcelable)

    override fun onClick(v: View) {
        when (action) {
            // A null or blank number makes the click do nothing.
            0 -> { val phone = tag as Phone?
                if (phone != null && phone.number.isNotBlank()) {
                    val appointment = extra as ClinicStickyState.CallAppointment
                    val clinic = appointment.clinic
                    val activity = receiver as ClinicActivity
                    IntentUtils.callPhoneWithAnalytics(activity, phone.number, clinic, null, null, null, ActiveScreenType.CLINIC_CARD, ClinicActionHandler(activity, 2))
                    // Feedback is logged after the call is started, taking listing track params
                    // from the view model's start-flow params when present.
                    activity.callFeedbackLoggerLazy.value.logCallFeedback(clinic.id, phone.number, CallFeedbackAnalyticParams(ActiveScreenType.CLINIC_CARD, clinicId = clinic.id, listingTrackParams = activity.viewModel.startFlowParams?.listingTrackParams))
                }
                }
            1 -> { val appointment = tag as ClinicPricesAdapter.ClinicPricesViewHolder; val clinic = extra as Clinic;
                appointment.priceClickListener.onAppointmentClick(receiver as Service, false) }
            // Unlike action 0 there is no blank-number check; the clinic id is null when the
            // workplace has no clinic, and the doctor id is passed both inside the params and
            // separately.
            2 -> { val appointment = receiver as DoctorAppointmentFragment; val phone = tag as Phone; val workplace = extra as Workplace;
                appointment.makeCall(phone.number, workplace.clinic)
                val clinicId = workplace.clinic?.id
                val doctorId = appointment.doctorViewModel.doctorId
                appointment.callFeedbackLogger.logCallFeedback(clinicId, phone.number, CallFeedbackAnalyticParams(ActiveScreenType.DOCTOR_CARD, doctorId, clinicId, listingTrackParams = appointment.doctorViewModel.trackParams?.listingTrackParams), doctorId) }
            3 -> { val activity = receiver as PromotionDetailsFragment; val clinic = extra as Clinic;
                activity.callClinic((tag as Phone).number, clinic) }
            4 -> { val likeState = extra as MutableState<Boolean>; val binding = tag as ItemResponseLikesBinding;
                // The state is flipped before the view is updated, so setLiked shows the new
                // value; the receiver callback runs last.
                likeState.value = !likeState.value
                binding.likeView.setLiked(likeState.value)
                (receiver as () -> Unit).invoke()
                 }
            // Clinics without an id are ignored; the request asks for the opposite of the holder's
            // flag, so a favourite clinic sends isFavorite false.
            5 -> { val groupIndex = tag as Clinic; val clinicId = groupIndex.id;
                if (clinicId != null) { val holder = extra as ClinicsAdapter.ClinicViewHolder; (receiver as ClinicsAdapter).listener.favoriteListener()?.onFavoriteClicked(clinicId, isFavorite = !holder.favourite, onChanged = { MultiActionLambda(1, holder)(it) }) } }
            // Same toggle for doctors: a missing doctor or doctor id skips the request, and the
            // listener comes from the adapter's fragment view model.
            6 -> { val groupIndex = tag as DoctorOnMap; groupIndex.doctor?.doctorId?.let { doctorId -> val holder = extra as DoctorsAdapter.DoctorViewHolder; (receiver as DoctorsAdapter).listener.fragment.viewModel.favoriteDoctorListener.onFavoriteClicked(doctorId, isFavorite = !holder.favorite, onChanged = { MultiActionLambda(3, holder)(it) }) } }
            else -> { val isExpanded = tag as Ref.BooleanRef; isExpanded.element = !isExpanded.element; (receiver as View).animate().rotation(if (isExpanded.element) 180f else 0f).setDuration(300L).start();
                (extra as (Boolean) -> Unit).invoke(isExpanded.element) }
        }
    }

}
