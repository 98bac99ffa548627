/*
 * Shows the clinic info screen. The view binding lives only between onCreateView and
 * onDestroyView, and helper classes in this package read it through the internal binding property.
 * onViewCreated wires the appointment and report buttons to ClinicInfoClickListener with selectors
 * 0 and 1, turns off map gestures and builds the info text with a tappable link. It also observes
 * the activity-scoped ClinicViewModel through ClinicInfoBinder. MapKit and the map view are
 * started and stopped in step with the fragment, and phone taps start a call and then log call
 * feedback.
 */
package ru.evlarex.dorretro.presentation.clinic.info

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.yandex.mapkit.MapKitFactory
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentClinicInfoBinding
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnalyticParams
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicViewModel
import ru.evlarex.dorretro.presentation.clinic.info.adapters.ClinicAddressesAdapter
import ru.evlarex.dorretro.presentation.clinic.views.ClinicParentView
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyAnalyticParams
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyBottomSheet
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.listener.PhoneListener
import ru.dorretro.core.ui.utils.IntentUtils

class ClinicsInfoFragment :
    Fragment(),
    ClinicAddressesAdapter.NetworkClinicListener,
    PhoneListener,
    ClinicParentView.ParentClinicListener {

    /**
     * Non-null only from onCreateView until onDestroyView. Every reader here and in the coordinate
     * observer uses !!, which throws outside that window.
     */
    internal var binding: FragmentClinicInfoBinding? = null
    /**
     * The owner is the hosting activity, so fragments of that activity that ask for
     * ClinicViewModel the same way share one instance.
     */
    internal val model by viewModel<ClinicViewModel>(
        ownerProducer = { requireActivity() },
    )
    /**
     * Created on first read by ClinicInfoProvider with selector 0, which returns the marker image
     * from ClinicMapUtils. NONE means no locking, so it is read only from the main thread. It is
     * typed Any?, so users cast it to ImageProvider.
     */
    internal val placemarkIcon: Any? by lazy(LazyThreadSafetyMode.NONE, ClinicInfoProvider(this, 0))

    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val analyticsLogger by lazy { get<AnalyticsLogger>() }

    // The shared initializer returns the Koin parameters for this selector
    @Suppress("UNCHECKED_CAST")
    private val callFeedbackLogger by inject<AppointmentByCallFeedbackLogger>(
        parameters = ClinicInfoProvider(this, 1) as ParametersDefinition
    )

    /**
     * Held in a field so that the instance registered with the map window in onViewCreated stays
     * referenced for the fragment's lifetime.
     */
    private val sizeChangedListener = ClinicMapSizeListener(this)

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root. The binding is stored before the root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentClinicInfoBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the view hierarchy from outliving the view. The LiveData
        // observers bound to viewLifecycleOwner are removed at the same point.
        binding = null
    }

    override fun onClinicClick(clinic: Clinic) {
        // Called by the addresses adapter and opens a new clinic screen for that clinic's id.
        ClinicActivity.start(requireContext(), clinic.id)
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the map view, and onStop reverses this order.
        MapKitFactory.getInstance().onStart()
        binding!!.mapView.onStart()
    }

    override fun onPhoneClicked(phone: Phone, clinic: Clinic?) {
        val activeScreen = ActiveScreenType.CLINIC_CARD
        // Falls back to the view model's clinic when the listener passes none. In that case
        // remoteness below is null, because it is read only from the passed clinic.
        val targetClinic = clinic ?: model.getClinic()
        IntentUtils.callPhoneWithCardAnalytics(
            context = requireContext(),
            phone = phone.number,
            clinic = targetClinic,
            bookingId = null,
            cardType = model.cardType,
            selectionId = null,
            remoteness = clinic?.remoteness,
            activeScreenType = activeScreen,
            logEvent = analyticsLogger::logEvent,
        )

        // Runs after the call intent is launched. clinicId is null when both the passed clinic and
        // the model's clinic are null.
        callFeedbackLogger.logCallFeedback(
            clinicId = targetClinic?.id,
            phoneNumber = phone.number,
            callFeedbackParams = CallFeedbackAnalyticParams(
                activeScreenType = activeScreen,
                clinicId = targetClinic?.id,
                listingTrackParams = model.startFlowParams?.listingTrackParams,
            ),
        )
    }

    override fun onStop() {
        // The map view stops first, then MapKit, and super is called last, mirroring onStart.
        binding!!.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        // requireViewById throws if the layout has no view with this id.
        binding.root.requireViewById<MaterialButton>(R.id.buttonSetAppointment)
            .setOnClickListener(ClinicInfoClickListener(this, 0))

        val mapWindow = binding.mapView.mapWindow

        with(mapWindow) {
            addSizeChangedListener(sizeChangedListener)

            map.apply {
                // All gestures are off, so the map acts as a fixed preview that only code moves.
                isScrollGesturesEnabled = false
                isRotateGesturesEnabled = false
                isZoomGesturesEnabled = false
            }
        }

        val listener = ClinicInfoClickListener(this, 1)

        binding.reportInaccuracy.setOnClickListener(listener)

        // Without a LinkMovementMethod, the ClickableSpan below would never receive taps.
        val mvMethod = LinkMovementMethod()

        val tvInfo = binding.infoText

        tvInfo.movementMethod = mvMethod

        val creationLinkText = getString(R.string.common_clinic_create_link_text)

        val spanStr = SpannableStringBuilder()
        spanStr.append(getString(R.string.common_clinic_create_text))

        val color = requireContext().resolveAttributeData(R.attr.colorInteractive)

        // indexOf finds the first match, or -1 when the link text does not occur in the full text.
        // In that case the text is shown without a link.
        val position = spanStr.indexOf(creationLinkText)
        if (position >= 0) {
            val creationLink = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bottomSheet = ReportInaccuracyBottomSheet.newInstance(
                        analyticParams = ReportInaccuracyAnalyticParams(
                            activeScreenType = ActiveScreenType.CLINIC_CARD,
                            clinicId = model.clinicId,
                        ),
                        doctorId = null,
                        clinicId = model.clinicId,
                    )

                    val fm = childFragmentManager

                    // The tag check keeps repeated taps from stacking several copies of the sheet.
                    if (fm.findFragmentByTag("ReportInaccuracyBottomSheet") == null) {
                        bottomSheet.show(fm, "ReportInaccuracyBottomSheet")
                    }
                }
            }

            val linkLength = creationLinkText.length

            spanStr.run {
                // The four spans cover the same range, whose end is exclusive. Example: link text
                // at position 12 with length 6 covers characters 12 to 17.
                setSpan(creationLink, position, position + linkLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(color),
                    position,
                    position + linkLength,
                    0
                )
                setSpan(StyleSpan(Typeface.NORMAL), position, position + linkLength, 0)
                setSpan(UnderlineSpan(), position, position + linkLength, 0)
            }
        }

        // Assigns an immutable copy of the built text.
        tvInfo.text = SpannedString(spanStr)

        model.run {
            // Selectors 0 and 1 choose what each ClinicInfoBinder handles. Observing with
            // viewLifecycleOwner detaches both observers when the view is destroyed.
            val clinicObserver = ClinicInfoBinder(this@ClinicsInfoFragment, 0)
            val contentStateObserver = ClinicInfoBinder(this@ClinicsInfoFragment, 1)

            clinicMediator.observe(viewLifecycleOwner, clinicObserver)
            contentState.observe(viewLifecycleOwner, contentStateObserver)
        }
    }

    override fun onClinicSelected(clinic: Clinic) {
        // Reached from the parent clinic view and behaves like onClinicClick.
        ClinicActivity.start(requireContext(), clinic.id)
    }

    companion object
}
