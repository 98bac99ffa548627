package ru.evlarex.dorretro.presentation.appointment.callfeedback

import android.app.Application
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.GetCallOpenUseCase
import ru.evlarex.domain.appointments.HideFeedbackCallUseCase
import ru.evlarex.domain.appointments.SendCallOpenUseCase
import ru.evlarex.domain.appointments.SetFeedbackCallAnswerNoUseCase
import ru.evlarex.domain.appointments.SetFeedbackCallNoTakeUseCase
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback
import ru.evlarex.domain.appointments.model.FeedbackCallAnswerPayload

/**
 * Logs a phone call to a clinic and, when the user comes back to the screen after the call, asks
 * whether they got through, with the call feedback sheet.
 *
 * The screen passes itself (a Fragment or an activity) as [host] and [listener]; a fragment may
 * pass its view lifecycle owner first.
 */
internal class AppointmentByCallFeedbackLoggerImpl(
    private val application: Application,
    internal val lifecycleOwner: LifecycleOwner,
    private val host: Any,
    private val listener: AppointmentByCallFeedbackLogger.Listener,
    internal val analyticsLogger: AnalyticsLogger,
    private val sendCallOpenUseCase: SendCallOpenUseCase,
    private val getCallOpenUseCase: GetCallOpenUseCase,
    private val setFeedbackCallAnswerNoUseCase: SetFeedbackCallAnswerNoUseCase,
    private val setFeedbackCallNoTakeUseCase: SetFeedbackCallNoTakeUseCase,
    private val hideFeedbackCallUseCase: HideFeedbackCallUseCase,
) : AppointmentByCallFeedbackLogger, DefaultLifecycleObserver {

    /**
     * Sheets are shown by the fragment's child manager, or by the activity's manager.
     */
    internal val fragmentManager: FragmentManager
        get() = when (host) {
            is Fragment -> host.childFragmentManager
            is FragmentActivity -> host.supportFragmentManager
            else -> error("AppointmentByCallFeedbackLogger needs a Fragment or a FragmentActivity, got $host")
        }

    /**
     * The call logged last; set once the call-open event is sent.
     */
    internal var pendingPhoneCall: AppointmentByCallEvent? = null
    internal var callFeedbackParams: CallFeedbackAnalyticParams? = null
    internal var openId: Long? = null

    /**
     * Set while the feedback for one call is asked for, so one call gives one sheet.
     */
    internal val isRequesting = AtomicBoolean(false)

    private var callOpenedAtMillis: Long = 0L

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        fragmentManager.setFragmentResultListener(CallFeedbackBottomSheet.RESULT_KEY, lifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, CallFeedbackBottomSheet.EVENT_KEY, CallFeedbackEvent::class.java)
                ?.let(::handleCallFeedbackResult)
        }
        fragmentManager.setFragmentResultListener(CallFeedbackReportBottomSheet.RESULT_KEY, lifecycleOwner) { _, bundle ->
            BundleCompat.getSerializable(bundle, CallFeedbackReportBottomSheet.RESULT_KEY_EVENT, CallFeedbackAnswerNo::class.java)
                ?.let(::handleAnswerNoResult)
        }
    }

    override fun logCallFeedback(
        clinicId: Int?,
        phoneNumber: String?,
        callFeedbackParams: CallFeedbackAnalyticParams,
        doctorId: Int?,
        serviceId: Int?,
        selectionId: Int?,
    ) {
        // Without a clinic and a phone there is no call to ask about.
        if (clinicId == null || phoneNumber.isNullOrBlank()) return
        this.callFeedbackParams = callFeedbackParams
        val event = AppointmentByCallEvent(
            clinicId = clinicId,
            phone = phoneNumber,
            promotionId = callFeedbackParams.promoId,
            doctorId = doctorId,
            serviceId = serviceId,
            selectionId = selectionId,
            listingParams = callFeedbackParams.listingTrackParams,
        )
        callOpenedAtMillis = System.currentTimeMillis()
        sendCallOpenUseCase(event)
            .onEach(AppointmentByCallFeedbackLoggerImplLogPhoneCallClosure(this, event))
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Back on the screen after a logged call: asks the server for the call's id, then shows the
     * sheet (see [AppointmentByCallFeedbackLoggerImplGetCallOpenIdClosure]).
     */
    override fun onStart(owner: LifecycleOwner) {
        val call = pendingPhoneCall ?: return
        if (!isRequesting.compareAndSet(false, true)) return
        val seconds = ((System.currentTimeMillis() - callOpenedAtMillis) / 1000).toInt()
        getCallOpenUseCase(
            AppointmentByCallFeedback(
                clinicId = call.clinicId,
                phone = call.phone,
                time = seconds,
                promotionId = call.promotionId,
                doctorId = call.doctorId,
                serviceId = call.serviceId,
            )
        )
            .onEach(AppointmentByCallFeedbackLoggerImplGetCallOpenIdClosure(this))
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    private fun handleCallFeedbackResult(event: CallFeedbackEvent) {
        val callOpenId = openId
        when (event) {
            CallFeedbackEvent.NO_CASE -> {
                // "No" asks what went wrong in the report sheet; its result comes back through
                // handleAnswerNoResult.
                CallFeedbackReportBottomSheet()
                    .apply { arguments = bundleOf("key_open_id" to callOpenId) }
                    .show(fragmentManager, "CallFeedbackReportBottomSheet")
            }
            CallFeedbackEvent.PHONE_NOT_TAKEN -> {
                if (callOpenId == null) {
                    resetCallFeedbackState()
                } else {
                    setFeedbackCallNoTakeUseCase(callOpenId)
                        .onEach(AppointmentByCallFeedbackLoggerImplHandleCallFeedbackResultClosure2(this))
                        .launchIn(lifecycleOwner.lifecycleScope)
                }
            }
            CallFeedbackEvent.YES_CASE,
            CallFeedbackEvent.DISMISS_CASE -> {
                // Answered or closed: the card is not offered again for this call.
                hideFeedbackCallUseCase(Unit)
                    .onEach(AppointmentByCallFeedbackLoggerImplHandleCallFeedbackResultClosure(this))
                    .launchIn(lifecycleOwner.lifecycleScope)
            }
        }
    }

    private fun handleAnswerNoResult(result: CallFeedbackAnswerNo) {
        val callOpenId = openId
        when (result) {
            // The report sheet sent the answer itself, or failed to.
            CallFeedbackAnswerNo.SENT,
            CallFeedbackAnswerNo.FAIL -> resetCallFeedbackState()
            // Closed without a text: the "no" is sent without one.
            CallFeedbackAnswerNo.DISMISS -> {
                if (callOpenId == null) {
                    resetCallFeedbackState()
                } else {
                    setFeedbackCallAnswerNoUseCase(FeedbackCallAnswerPayload(callOpenId, null))
                        .onEach(AppointmentByCallFeedbackLoggerImplHandleAnswerNoDismissedClosure(this))
                        .launchIn(lifecycleOwner.lifecycleScope)
                }
            }
        }
    }

    /**
     * Forgets the call, so the next call can be asked about, and tells the screen.
     */
    internal fun resetCallFeedbackState() {
        pendingPhoneCall = null
        callFeedbackParams = null
        openId = null
        isRequesting.set(false)
        listener.onCallFeedbackClosed()
    }
}
