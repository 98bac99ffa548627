/*
 * Shows the details screen for one appointment. The view model is built from the fragment
 * arguments. onViewCreated sends clicks to it and renders its LiveData states (appointment,
 * details, documents) and its one-shot event flow. Events and bottom-sheet callbacks come back
 * here and open sheets, snackbars, map apps or the doctor and clinic booking activities, logging
 * analytics through the view model first. binding exists only from onCreateView to onDestroyView,
 * and the map view is started and stopped with the fragment.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.snackbar.Snackbar
import com.yandex.mapkit.MapKitFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.ActiveScreenType.BOOKING_CARD
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.PostponeAction
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AttachDocType.GALLERY
import ru.evlarex.domain.appointments.model.AttachDocType.NEW_CHECK
import ru.evlarex.domain.appointments.model.AttachDocType.NEW_PHOTO
import ru.evlarex.domain.appointments.model.AttachDocType.PDF
import ru.evlarex.domain.appointments.model.AttachDocType.PHOTO_CHECK
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAppointmentDetailsBinding
import ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachContract
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentBottomSheet
import ru.evlarex.dorretro.presentation.appointment.attach.AttachInputFlow
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.doc.detail.FileDetailResultContract
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentViewParams
import ru.evlarex.dorretro.presentation.main.home.adapter.RecommendationSplitIconTextAdapter
import ru.dorretro.core.ui.extensions.applyNavigationBarInsets
import ru.dorretro.core.ui.extensions.applyStatusBarInsets
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.view.FullScreenErrorView
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

/**
 * The sheets this screen shows go on childFragmentManager, and the screen implements the Listener
 * interfaces of those sheets; their callbacks are the override methods below.
 */
class AppointmentDetailsFragment : Fragment(), CancelAppointmentBottomSheet.Listener,
    CancelPostponeBottomSheet.Listener, AttachDocumentBottomSheet.Listener,
    AppointmentSignUpBottomSheet.Listener {

    /**
     * Koin passes the three values in this order. The arguments are read when the view model is
     * first needed, and requireArguments throws if the fragment has none. A missing id gives 0 and
     * a missing flag gives false. A source that is absent or of another type becomes null through
     * the as? cast.
     */
    internal val viewModel: AppointmentDetailsViewModel by viewModel<AppointmentDetailsViewModel> {
        parametersOf(
            requireArguments().getInt("key.appointment.id"),
            requireArguments().getSerializable("key.start.source") as? AnalyticsRepeatBookingSource,
            requireArguments().getBoolean("key.scroll_to_informer"),
        )
    }
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below therefore has to run
     * while the view exists.
     */
    private var binding: FragmentAppointmentDetailsBinding? = null
    /** The host's listener; throws on first use unless the host implements it. */
    internal val detailsListener = lazy {
        // Read only when the Close event arrives, so the lookup (and any failure) happens then,
        // not when the fragment is created.
        FragmentListenerUtils.requireListener(this, AppointmentDetailsListener::class.java)
    }
    /**
     * Resolved by Koin on first access, with this fragment as its parameter.
     */
    internal val appointmentByCallLogger: AppointmentByCallLogger by inject { parametersOf(this) }
    /**
     * The documents list's adapter as a Lazy (AppointmentDetailsActions mode 1 fills it through
     * filesAdapter.value.setItems); the same instance as appointmentDocumentsAdapter below.
     */
    internal val filesAdapter: Lazy<AppointmentDocumentsAdapter> = lazy {
        // Taps on a file pass the same second argument, 0, to handleAttachmentClick as taps in the
        // attach adapter do. Taps on the delete icon go to handleDocumentDeletion.
        AppointmentDocumentsAdapter(
            onFileClickListener = { viewModel.handleAttachmentClick(it, 0) },
            onFileDeleteIconClickListener = { viewModel.handleDocumentDeletion(it) },
        )
    }
    /** The "no files" placeholder rows (AppointmentDetailsActions mode 2). */
    internal val noFilesAdapter: Lazy<AppointmentNoFilesAdapter> = lazy {
        AppointmentNoFilesAdapter(AppointmentNoFilesAdapterClosure())
    }
    /** The view error snackbars are shown on (AppointmentDetailsActions' else mode). */
    internal val snackbarAnchor: View?
        get() = binding?.root
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Whatever the detail screen returns, the data is refetched as a
     * refresh.
     */
    private val fileDetailLauncher = registerForActivityResult(FileDetailResultContract()) {
        viewModel.fetchData(fromRefresh = true)
    }
    /**
     * Gets fileDetailLauncher to start the file detail screen; OpenFile events call its openFile.
     */
    private val appointmentAttachDocumentAdapter by lazy {
        AppointmentAttachDocumentAdapter(
            itemClickListener = { viewModel.handleAttachmentClick(it, 0) },
            fileSetActionContractLauncher = fileDetailLauncher,
        )
    }
    // The adapter is built by filesAdapter (above), which AppointmentDetailsActions reads too.
    private val appointmentDocumentsAdapter by filesAdapter
    /**
     * Rows for the data in AppointmentDetailsState.Success, set in the detailsState observer.
     */
    private val appointmentDetailsAdapter by lazy { AppointmentDetailsAdapter() }
    /**
     * Puts the attach rows first, then the detail rows, then the documents, all in the single
     * binding.details list. The adapters are fields, so they outlive onDestroyView and a recreated
     * view reuses this ConcatAdapter.
     */
    private val detailsAdapters by lazy {
        ConcatAdapter(
            appointmentAttachDocumentAdapter,
            appointmentDetailsAdapter,
            appointmentDocumentsAdapter,
        )
    }
    /**
     * Needs a live binding on first access, which happens in onViewCreated. The width is computed
     * once, from the first view's paddings.
     */
    private val recommendationSplitIconTextAdapter by lazy {
        // Two cards share the row width left after the list's side paddings.
        val list = binding!!.recommendList
        // Worked example: a screen width of 1080 with paddings of 48 and 48 gives (1080 - 96) / 2
        // = 492. Integer division drops the remainder, so a width of 1081 also gives 492.
        val itemWidth = (DimensUtils.getScreenWidth(requireContext()) - list.paddingStart - list.paddingEnd) / 2
        RecommendationSplitIconTextAdapter(itemWidth) { _, item -> viewModel.onRecommendationClick(item) }
    }
    /**
     * The flow returns whether a single file was attached, and that flag is passed to
     * fetchDocuments.
     */
    private val attachLauncher =
        registerForActivityResult(AppointmentAttachContract()) { isSingleFile ->
            viewModel.fetchDocuments(isSingleFile)
        }

    /**
     * Camera path. Nothing happens without an appointment id. isCheckScan sets both the analytics
     * type (NEW_CHECK or NEW_PHOTO) and isReceipt. The choose event is logged before the attach
     * flow starts.
     */
    override fun onAppointmentAttached(appointment: Appointment, isCheckScan: Boolean) {
        val appointmentId = appointment.id ?: return
        val params =
            viewModel.buildAttachParams(appointment, if (isCheckScan) NEW_CHECK else NEW_PHOTO)
        viewModel.logBookingCardEvent(BookingCardAnalytics.attachDocumentChoose(params))
        attachLauncher.launch(
            AttachInputFlow.PhotoPickInput(
                appointmentId = appointmentId,
                analyticsParams = params,
                isReceipt = isCheckScan,
                documentParams = viewModel.createAttachDocumentParams(appointment),
            ),
        )
    }

    /**
     * PDF path. It takes the same early return on a missing id, but passes no receipt flag and no
     * documentParams.
     */
    override fun onAttachDocumentClicked(appointment: Appointment) {
        val appointmentId = appointment.id ?: return
        val params = viewModel.buildAttachParams(appointment, PDF)
        viewModel.logBookingCardEvent(BookingCardAnalytics.attachDocumentChoose(params))
        attachLauncher.launch(
            AttachInputFlow.PdfPickInput(appointmentId, analyticsParams = params),
        )
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned root itself, and
     * keeps the binding for later lifecycle methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentAppointmentDetailsBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    /**
     * Picks the postpone flow by appointment kind. A doctor appointment needs doctor and clinic
     * ids. Any other kind (false or null) needs service and clinic ids. Example:
     * isDoctorAppointment null, serviceId 5, clinicId 3 takes the second branch. If the id or a
     * required id is missing, nothing is logged and nothing starts.
     */
    override fun onPostponeRequested(appointment: Appointment) {
        val id = appointment.id
        val clinicId = appointment.clinic?.clinicId
        val doctorId = appointment.doctor?.id
        val serviceId = appointment.service?.id
        if (id != null) {
            when {
                appointment.isDoctorAppointment == true && doctorId != null && clinicId != null -> {
                    // The analytics event uses the view model's current appointment, not the
                    // appointment passed in.
                    viewModel.logBookingCardEvent(
                        BookingCardAnalytics.postpone(
                            param = AnalyticsAppointmentParams(
                                appointment = viewModel.getCurrentAppointment(),
                                activeScreen = BOOKING_CARD,
                            ),
                            postponeAction = PostponeAction.START,
                        ),
                    )

                    // The postpone input carries the appointment's current time, patient, clinic
                    // and service. rtaId is wrapped in RtaId only when present.
                    ADFlowActivity.start(
                        context = requireContext(),
                        input = ADFlowInput.Postpone(
                            doctorId = doctorId,
                            appointmentId = id,
                            appointmentTime = appointment.targetTime,
                            appointmentPatient = appointment.patient,
                            appointmentClinicId = clinicId,
                            appointmentService = appointment.service,
                            appointmentRtaId = appointment.rtaId?.let(::RtaId),
                            appointmentActiveScreen = BOOKING_CARD,
                            appointmentAnalyticsType = appointment.analyticsType,
                            startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.BOOKINGS }.build(),
                        ),
                    )
                }

                // "!= true" matches both false and null, so an appointment of unknown kind is
                // treated as a clinic appointment.
                appointment.isDoctorAppointment != true && serviceId != null && clinicId != null -> {
                    viewModel.logBookingCardEvent(
                        BookingCardAnalytics.postpone(
                            param = AnalyticsAppointmentParams(
                                appointment = viewModel.getCurrentAppointment(),
                                activeScreen = BOOKING_CARD,
                            ),
                            postponeAction = PostponeAction.START,
                        ),
                    )
                    // Here the doctor id is optional and passed as is, while serviceId and
                    // clinicId were checked above.
                    ACFlowActivity.start(
                        context = requireContext(),
                        input = ACFlowInput.Postpone(
                            clinicId = clinicId,
                            appointmentId = id,
                            appointmentTime = appointment.targetTime,
                            appointmentPatient = appointment.patient,
                            appointmentRtaId = appointment.rtaId?.let(::RtaId),
                            appointmentServiceId = serviceId,
                            appointmentDoctorId = appointment.doctor?.id,
                            appointmentActiveScreen = BOOKING_CARD,
                            appointmentAnalyticsType = appointment.analyticsType,
                            startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.BOOKINGS }.build(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Clearing binding lets the old view be released while the fragment stays alive; the adapters
     * are kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * MapKit starts before the map view, and onStop reverses this order: map view, then MapKit,
     * then super. onStart and onStop fall between onViewCreated and onDestroyView, so binding is
     * set here.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()

        binding!!.map.onStart()
    }

    override fun onStop() {
        binding!!.map.onStop()
        MapKitFactory.getInstance().onStop()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Back presses go to
        // the view model instead of the default pop, the same as a tap on the toolbar.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                owner = viewLifecycleOwner,
                onBackPressed = { viewModel.onBackPressed() },
            )
        // Local non-null copy. Every observer below closes over this view's binding and is scoped
        // to viewLifecycleOwner.
        val binding = this.binding!!

        binding.toolbar.setOnClickListener { viewModel.onBackPressed() }
        binding.changeAppointmentView.onClick = { viewModel.onTimerClick() }

        // The map preview does not react to gestures
        binding.map.mapWindow.map.apply {
            isScrollGesturesEnabled = false
            isRotateGesturesEnabled = false
            isZoomGesturesEnabled = false
        }

        // The route button is shown only if some app can open a map
        with(binding.geoGroup) {
            // Only whether any map app resolves matters here. openRoute builds the intents again
            // from the clinic's real coords. The visibility is set once each time the view is
            // created.
            isVisible = IntentUtils.getMapIntents(
                context = requireContext(),
                coords = Coords.ZERO,
            ).isNotEmpty()
            setOnClickListener {
                viewModel.onRouteClick()
            }
        }

        // ralative forwards to onRelativeClick on the view model.
        binding.ralative.setOnClickListener {
            viewModel.onRelativeClick()
        }
        // Disposes the Compose content when the fragment's view lifecycle is destroyed, rather
        // than when the view detaches.
        binding.appointmentPrepaid.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.appointmentPrepaid.setContent {
            AppointmentPrepaidContent(viewModel = viewModel)
        }

        binding.appointmentSignUp.setOnClickListener { viewModel.onSignUpClick() }
        // With itemAnimator null, resubmitted lists update without item animations.
        with(binding.details) {
            itemAnimator = null
            adapter = detailsAdapters
        }
        with(binding.recommendList) {
            itemAnimator = null
            adapter = recommendationSplitIconTextAdapter
        }

        // Each appointment update rebinds the header, the card, the bonus row and the
        // recommendations together.
        viewModel.appointmentDetails.observe(viewLifecycleOwner) { state ->
            binding.appointmentView.bind(state.appointment)
            // The visit's card: doctor, clinic and date, each opening its screen when it has an id.
            binding.content.bindAppointment(
                state.appointment,
                AppointmentDetailsFragmentAppointmentListenerClosure2x1(this),
                AppointmentViewParams(
                    isDoctorClickable = state.appointment.doctor?.id != null,
                    isClinicClickable = state.appointment.clinic?.clinicId != null,
                ),
            )
            // Passes the title resource, the points (null shows as 0) and which icon to use.
            setPoints(state.bonusesTitle, state.bonuses, state.isPayInterval)
            // The patient's recommendations fill the list; with none the list is hidden.
            val recommendations = state.appointment.patient?.recommendations.orEmpty()
            binding.recommendList.isVisible = recommendations.isNotEmpty()
            recommendationSplitIconTextAdapter.submitList(recommendations)
        }
        // Only failed deletions produce feedback, a short snackbar; successes show nothing here.
        viewModel.deleteFileAction.getResults().asLiveData().observe(viewLifecycleOwner) { result ->
            if (!result.isSuccess) {
                Snackbar.make(
                    binding.root,
                    R.string.common_error_something_went_wrong,
                    Snackbar.LENGTH_SHORT,
                ).show()
            }
        }
        // The state view covers Loading and Error. Loading leaves the scroll view's visibility as
        // it was, Error hides it and Success shows it.
        viewModel.detailsState.observe(viewLifecycleOwner) { state ->
            binding.state.isVisible = state !is AppointmentDetailsState.Success
            when (state) {
                AppointmentDetailsState.Loading -> {
                    binding.state.setLoading(true)
                }

                AppointmentDetailsState.Error -> {
                    with(binding.state) {
                        setLoading(false)
                        // Retry fetches as a non-refresh and turns the loader on at once, before
                        // the next state arrives.
                        setActionCallback {
                            viewModel.fetchData(fromRefresh = false)
                            setLoading(true)
                        }
                    }
                    binding.state.isClickable = true
                    binding.scrollView.visibility = View.GONE
                }

                is AppointmentDetailsState.Success -> {
                    binding.scrollView.visibility = View.VISIBLE
                    appointmentDetailsAdapter.submitList(state.appointmentDetailsItems)
                }
            }
        }

        viewModel.documentsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                DocumentsState.Loading -> {
                    binding.appointmentDocuments.isVisible = false
                }

                DocumentsState.Error -> {
                    // Same effect as the Loading branch; the second observer below also keeps the
                    // list hidden in these states.
                    binding.appointmentDocuments.isGone = true
                }

                is DocumentsState.Success -> {
                    // Success shows both attach rows without analytics params. Idle below submits
                    // the default AttachDocumentUiState.
                    appointmentAttachDocumentAdapter
                        .submitState(AttachDocumentUiState(showAnalyticsParams = false, showFirstRow = true, showSecondRow = true))
                    appointmentDocumentsAdapter.submitList(state.documents)
                }

                DocumentsState.Idle -> {
                    appointmentAttachDocumentAdapter.submitState(AttachDocumentUiState())
                }
            }
        }

        // The attach prompt shows only when documents loaded successfully and the list is empty;
        // Loading, Error and Idle all map to false, which hides attach; appointmentDocuments is
        // shown for Idle and left hidden for Loading and Error.
        viewModel.documentsState
            .map { state ->
                val success = state as? DocumentsState.Success ?: return@map false
                // Example: Success with an empty list gives true, which shows attach and hides the
                // list. Success with two documents gives false, which hides attach and shows the
                // list.
                return@map success.documents.isEmpty()
            }.observe(viewLifecycleOwner) { isAttachView ->
                binding.attach.isVisible = isAttachView
                // This observer and the one above both set appointmentDocuments visibility; here
                // a Loading or Error state keeps the list hidden, as the observer above sets it.
                val documentsState = viewModel.documentsState.value
                binding.appointmentDocuments.isVisible = !isAttachView &&
                    documentsState != DocumentsState.Loading &&
                    documentsState != DocumentsState.Error
            }

        // Collected only while the view is at least STARTED. Events for which
        // getContentIfNotHandled returns null are dropped by mapNotNull.
        viewModel.eventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    is AppointmentDetailsEvent.OpenFile -> appointmentAttachDocumentAdapter.openFile(event.input.first)

                    is AppointmentDetailsEvent.ShowMessage -> Snackbar
                        .make(binding.root, event.messageRes, Snackbar.LENGTH_SHORT)
                        .show()

                    is AppointmentDetailsEvent.ShowAttachSheet -> {
                        val manager = childFragmentManager
                        // The tag lookup stops a second attach sheet from stacking on one that is
                        // already shown.
                        if (manager.findFragmentByTag(TAG_ATTACH_DOCUMENT_BOTTOM_SHEET) == null) {
                            AttachDocumentBottomSheet.newInstance(event.appointment, event.showPoints)
                                .show(manager, TAG_ATTACH_DOCUMENT_BOTTOM_SHEET)
                        }
                    }

                    is AppointmentDetailsEvent.OpenRecommendation -> {
                        RecommendationClickHandler(this).invoke(event.recommendation, 0)
                    }

                    is AppointmentDetailsEvent.Postpone -> onPostponeRequested(event.appointment)

                    is AppointmentDetailsEvent.OpenRoute -> openRoute(event.clinic)

                    is AppointmentDetailsEvent.OpenClinicMap ->
                        ClinicMapActivity.start(requireContext(), event.clinic)

                    is AppointmentDetailsEvent.BookAgain -> onBookAgain(event.appointment)

                    is AppointmentDetailsEvent.ShowSignUpSheet -> AppointmentSignUpBottomSheet
                        .newInstance(event.appointment, event.source, BOOKING_CARD)
                        .show(childFragmentManager, TAG_SIGN_UP_BOTTOM_SHEET)

                    // Calls the host's listener, which throws here if the host does not implement
                    // AppointmentDetailsListener.
                    AppointmentDetailsEvent.Close -> detailsListener.value.onAction()

                    // post runs the scroll after the pending layout pass, so informerView.bottom
                    // holds its laid-out position.
                    AppointmentDetailsEvent.ScrollToInformer -> binding.informerView.post {
                        binding.scrollView.scrollTo(0, binding.informerView.bottom)
                    }

                    is AppointmentDetailsEvent.Error -> Unit

                    // The inaccuracy report is not sent from this screen.
                    is AppointmentDetailsEvent.PostInaccuracyResult -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The app bar takes the status bar height as top padding. The skeleton, the state view and
        // the buttons container take the navigation bar height as bottom padding. Each padding is
        // replaced, not added to.
        binding.appBar.applyStatusBarInsets { insetsView, insets ->
            insetsView.updatePadding(top = insets.top)
        }
        binding.skeleton.applyNavigationBarInsets { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottom)
        }
        binding.state.applyNavigationBarInsets { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottom)
        }
        binding.buttonsContainer.applyNavigationBarInsets { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottom)
        }
    }

    /**
     * Gallery path. It mirrors onAppointmentAttached, with PHOTO_CHECK or GALLERY as the analytics
     * type and GalleryPickInput as the input.
     */
    override fun onPromotionHighlighted(
        appointment: Appointment,
        isCheckScan: Boolean,
    ) {
        val appointmentId = appointment.id ?: return
        val params = viewModel.buildAttachParams(
            appointment,
            if (isCheckScan) PHOTO_CHECK else GALLERY,
        )
        viewModel.logBookingCardEvent(BookingCardAnalytics.attachDocumentChoose(params))
        attachLauncher.launch(
            AttachInputFlow.GalleryPickInput(
                appointmentId = appointmentId,
                analyticsParams = params,
                isReceipt = isCheckScan,
                documentParams = viewModel.createAttachDocumentParams(appointment),
            ),
        )
    }

    /**
     * Requires a doctor id; the clinic is optional and workplace is null. The repeat-booking
     * analytics are sent after the activity start is requested.
     */
    override fun onBookAgain(appointment: Appointment) {
        val doctorId = appointment.doctor?.id ?: return
        ADFlowActivity.start(
            context = requireContext(),
            input = ADFlowInput.Repeat(
                doctorId = doctorId,
                clinicId = appointment.clinic?.clinicId,
                appointmentService = appointment.service,
                appointmentRtaId = appointment.rtaId?.let(::RtaId),
                workplace = null,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.BOOKINGS }.build(),
            ),
        )

        viewModel.sendSignUpAgainAnalytics()
    }

    /**
     * Opens the clinic in a map app; with several apps the first is the chooser's target and the
     * rest are added as extra initial choices. With no map app nothing is started.
     */
    private fun openRoute(clinic: Clinic) {
        val context = requireContext()
        val mapIntents = IntentUtils.getMapIntents(context, clinic.coords)
        if (mapIntents.isNotEmpty()) {
            val chooser = Intent.createChooser(mapIntents.first(), null)
            if (mapIntents.size > 1) {
                // Example: with map intents [A, B, C], A becomes the target and [B, C] are added;
                // with only [A], the extra is not set.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, mapIntents.drop(1).toTypedArray())
            }
            context.startActivity(chooser)
        }
    }

    private fun setPoints(
        @StringRes title: Int,
        points: Int?,
        isPayInterval: Boolean,
    ) = with(binding!!) {
        // The title resource comes from the state.
        availableBonusesTitleTv.setText(title)

        val pointsStr = (points ?: 0).toString()
        availableBonusesTv.text = pointsStr
        // The arguments are left, top, right, bottom, so the icon appears after the number.
        // isPayInterval picks the pay icon, otherwise the accrue icon.
        availableBonusesTv.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isPayInterval) R.drawable.vector_bonus_pay else R.drawable.vector_bonus_accrue,
            0,
        )
    }

    override fun onCancelBooking(appointment: Appointment) {
        val clinicId = appointment.clinic?.clinicId ?: return
        // Starts a default clinic booking flow for the same clinic and sends the same analytics
        // call as onBookAgain. Nothing happens without a clinic id.
        ACFlowActivity.start(
            context = requireContext(),
            input = ACFlowInput.Default(
                clinicId = clinicId,
                pushData = null,
                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.BOOKINGS }.build(),
            ),
        )

        viewModel.sendSignUpAgainAnalytics()
    }

    override fun onAppointmentCancelled(appointment: Appointment) {
        // Publishes both appointment update events through the view model's use case, then
        // refetches this screen as a refresh.
        viewModel.createAppEventsUseCase.createEvents(
            AppEvent.AppointmentsTabUpdate,
            AppEvent.AppointmentsUpdate,
        )

        viewModel.fetchData(fromRefresh = true)
    }

    override fun onCancelRequested(appointment: Appointment) {
        // Shown on childFragmentManager under its tag, with BOOKING_CARD as the active screen.
        CancelAppointmentBottomSheet
            .newInstance(appointment = appointment, activeScreen = BOOKING_CARD)
            .show(childFragmentManager, TAG_CANCEL_APPOINTMENT_BOTTOM_SHEET)
    }

    /**
     * Tags for sheets on childFragmentManager. Only the attach tag is looked up before showing.
     */
    private companion object {

        const val TAG_CANCEL_APPOINTMENT_BOTTOM_SHEET = "CancelAppointmentBottomSheet"
        const val TAG_ATTACH_DOCUMENT_BOTTOM_SHEET = "AttachDocumentBottomSheet"
        const val TAG_SIGN_UP_BOTTOM_SHEET = "AppointmentSignUpBottomSheet"
    }
}
