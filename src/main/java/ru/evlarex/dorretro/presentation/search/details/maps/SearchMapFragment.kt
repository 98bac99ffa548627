/*
 * Shows search results on a MapKit map as clustered placemarks and opens the tapped ones in a
 * bottom sheet of clinics or doctors. The map, cluster and tap listeners each hold this fragment
 * and call back into its select, focus and show methods. Every view model LiveData is observed
 * through a SearchMapEventHandler whose number picks how the value is handled. The sheet's child
 * fragments report clicks through the listener interfaces, which this fragment turns into activity
 * starts or calls. The binding, the remembered placemark and cluster, and the user's placemark
 * live only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentSearchMapBinding
import ru.evlarex.dorretro.databinding.MapShortInfoMarkerBinding
import ru.evlarex.dorretro.databinding.ViewMapGroupMarkerClinicBinding
import ru.evlarex.dorretro.databinding.ViewMapGroupMarkerDoctorBinding
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.search.details.maps.clinic.ClinicsBottomSheetFragment
import ru.evlarex.dorretro.presentation.search.details.maps.doctor.DoctorsBottomSheetFragment
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel
import ru.dorretro.core.ui.managers.AppDialogManager

/**
 * The search results' map page: the found clinics or doctors as clustered markers over the
 * searched area, with zoom and location buttons; a tapped marker or cluster opens its clinics or
 * doctors in the bottom sheet. Clicks go through [SearchMapClickListener], observed values through
 * [SearchMapEventHandler], values and callbacks through [SearchMapSupplier].
 */
class SearchMapFragment :
    Fragment(),
    BaseBottomSheetFragment.BottomSheetListener,
    ClinicsBottomSheetFragment.MapClinicsBottomSheetListener,
    DoctorsBottomSheetFragment.MapDoctorsBottomSheetListener {

    /**
     * Non-null only between onCreateView and onDestroyView; methods reachable from listeners and
     * observers return early or use safe calls when it is null.
     */
    internal var binding: FragmentSearchMapBinding? = null

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    internal val whereFilterViewModel by activityViewModel<WhereFilterViewModel>()

    /**
     * The parameters come from SearchMapSupplier kind 2 and are built only when the view model is
     * first created.
     */
    internal val searchMapViewModel: SearchMapViewModel by viewModel {
        SearchMapSupplier(this, 2).invoke() as ParametersHolder
    }

    /** The screen's view model, as the permission and click handlers name it. */
    internal val viewModel: SearchMapViewModel
        get() = searchMapViewModel

    /**
     * Injected lazily by Koin; dialogManager below returns this same instance.
     */
    internal val appDialogManager: AppDialogManager by inject()

    internal val dialogManager: AppDialogManager
        get() = appDialogManager

    /**
     * Resolved lazily, on the first use of onClickCall.
     */
    private val analyticsLogger: AnalyticsLogger by inject()

    /** AnalyticsLogger.logEvent bound to this screen's logger. */
    private val onClickCall by lazy {
        // Lazy, so nothing is built until the first phone-call event; log() passes each
        // TapPhoneAnalytics event through it.
        SearchMapFragmentOnClickCallClosure(
            1,
            analyticsLogger,
            AnalyticsLogger::class.java,
            "logEvent",
            "logEvent(Lru/evlarex/domain/analytics/models/events/AnalyticsEvent;)V",
            0
        )
    }

    /**
     * Built on first read from SearchMapSupplier kind 1.
     */
    internal val contract: SearchMapContract by lazy {
        SearchMapSupplier(this, 1).invoke() as SearchMapContract
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; registering later throws IllegalStateException.
     */
    internal val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // An empty map counts as granted, since all() holds for no entries.
            val granted = permissions.all { it.value }
            // The permission result is recorded as a user property before branching, so both
            // outcomes are logged.
            viewModel.analytics.setUserProperty(Pair(UserPropertyKey.GEOLOCATION_PERMISSION, granted))
            if (granted) {
                onLocationPermissionGranted()
            } else {
                // The dialog's dismiss callback does nothing; the view model is told of the denial
                // right after showing it.
                appDialogManager.showMessageDialog(
                    requireContext(),
                    getString(R.string.permission_location_denied_dialog),
                    {}
                )
                viewModel.onLocationPermissionDenied()
            }
        }

    /**
     * Created once per fragment instance, each holding this fragment; the camera listener is
     * detached in onDestroyView.
     */
    internal val cameraListener = MapCameraListener(this)
    internal val clusterListener = MapClusterListener(this)
    internal val clusterTapListener = MapClusterTapListener(this)
    internal val markerTapListener = MapObjectTapHandler(this)

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var clusterizedPlacemarkCollection: ClusterizedPlacemarkCollection

    /** The user's own position on the map (the location button's result). */
    internal var cityPlacemark: PlacemarkMapObject? = null

    /**
     * Changed only by selectPlacemark and cleared in onDestroyView.
     */
    internal var selectedPlacemark: PlacemarkMapObject? = null
        private set

    /**
     * Changed only by selectCluster and cleared in onDestroyView.
     */
    internal var selectedCluster: Cluster? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = FragmentSearchMapBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here, since onCreateView has just assigned it.
        val binding = binding!!
        val map = binding.mapView.mapWindow.map
        // Every cluster the collection forms is handed to clusterListener; the collection exists
        // before any observer below is registered.
        clusterizedPlacemarkCollection = map.mapObjects.addClusterizedPlacemarkCollection(clusterListener)
        // Detached again in onDestroyView, before the binding is dropped.
        map.addCameraListener(cameraListener)

        // The number picks the click's action: 0 location, 1 zoom in, 2 zoom out, 3 sheet handle,
        // 4 the map itself.
        binding.locationButton.setOnClickListener(SearchMapClickListener(this, 0))
        binding.zoomInButton.setOnClickListener(SearchMapClickListener(this, 1))
        binding.zoomOutButton.setOnClickListener(SearchMapClickListener(this, 2))
        binding.sheetHandle.setOnClickListener(SearchMapClickListener(this, 3))
        // A tap on the map itself leaves the search field (the host hides the keyboard).
        binding.mapView.setOnClickListener(SearchMapClickListener(this, 4))

        binding.loadingIndicator.text = getString(R.string.search_map_load_error)
        // Stays hidden until showSheet collapses it for a tapped marker or cluster.
        bottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN

        // Each number must match the branch of SearchMapEventHandler that knows this stream's
        // value type.
        observe(viewModel.coordsLiveData, 0)
        observe(viewModel.markersLiveData, 1)
        observe(viewModel.cityFetchLiveData, 2)
        observe(viewModel.userCityCoordsLiveData, 3)
        observe(viewModel.boundingBoxEvent, 4)
        observe(viewModel.locationErrorEvent, 5)
        observe(viewModel.errorEvent, 6)
        observe(viewModel.filtersCountLiveData, 7)

        // Sets the first tint from the current zoom; with no camera position currentZoom gives 0f,
        // so zoom-in shows enabled and zoom-out disabled (0 > 1.468 is false).
        updateZoom(currentZoom())
        // Sent once for each view creation.
        viewModel.sendAnalytics()
    }

    /**
     * The unchecked cast lets one handler type serve streams of different value types; bound to
     * viewLifecycleOwner, the observers stop when the view is destroyed.
     */
    private fun observe(liveData: LiveData<*>, id: Int) {
        val handler = SearchMapEventHandler(this, id)
        (liveData as LiveData<Any?>).observe(
            viewLifecycleOwner,
            SearchMapFragmentSamAndroidxLifecycleObserverClosure0 { handler(it) }
        )
    }

    override fun onStart() {
        super.onStart()
        // MapKit's MapView needs onStart and onStop forwarded to run and pause its rendering.
        binding?.mapView?.onStart()
    }

    override fun onStop() {
        // The map view is stopped before the fragment's own onStop.
        binding?.mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The camera listener is removed while the map is still reachable, and the placemark and
        // cluster references to the old map are dropped with the binding.
        binding?.mapView?.mapWindow?.map?.removeCameraListener(cameraListener)
        selectedPlacemark = null
        selectedCluster = null
        cityPlacemark = null
        binding = null
        super.onDestroyView()
    }

    /** The screen's search view model, as the map listeners name it. */
    internal fun searchViewModel(): SearchMapViewModel = searchMapViewModel

    internal fun onLocationPermissionGranted() {
        viewModel.loadCurrentLocation()
    }

    /**
     * Gives 0f when there is no view or camera position.
     */
    internal fun currentZoom(): Float =
        binding?.mapView?.mapWindow?.map?.cameraPosition?.zoom ?: 0f

    /** The zoom buttons show as disabled at the zoom limits the click handler keeps to. */
    internal fun updateZoom(zoom: Float) {
        // Does nothing without a view.
        val binding = binding ?: return
        // The enabled color comes from SearchMapSupplier kind 9 and the disabled one from kind 8.
        val enabledColor = SearchMapSupplier(this, 9).invoke() as Int
        val disabledColor = SearchMapSupplier(this, 8).invoke() as Int
        // The comparisons are strict: at zoom 21.0 zoom-in shows disabled, and at 1.468 zoom-out
        // does.
        binding.zoomInButton.imageTintList =
            ColorStateList.valueOf(if (zoom < 21.0f) enabledColor else disabledColor)
        binding.zoomOutButton.imageTintList =
            ColorStateList.valueOf(if (zoom > 1.468f) enabledColor else disabledColor)
    }

    internal fun moveToPoint(point: Point, zoom: Float) {
        // Tilt and azimuth are reset to 0 and the move is animated smoothly over 0.3 seconds with
        // no completion callback; it does nothing without a view.
        binding?.mapView?.mapWindow?.map?.move(
            CameraPosition(point, zoom, 0.0f, 0.0f),
            Animation(Animation.Type.SMOOTH, 0.3f),
            null
        )
    }

    internal fun moveCamera(point: Point, zoom: Float) {
        moveToPoint(point, zoom)
    }

    /** Centers the map on a tapped marker or cluster, keeping the zoom. */
    internal fun focusOnPoint(point: Point) {
        moveToPoint(point, currentZoom())
    }

    /**
     * Looked up through SearchMapSupplier kind 15 on each call, so callers check binding first
     * where the view may be gone.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun bottomSheetBehavior(): BottomSheetBehavior<View> =
        SearchMapSupplier(this, 15).invoke() as BottomSheetBehavior<View>

    /** Closes the shown clinics / doctors sheet; the highlighted markers are reset by the caller. */
    internal fun resetSelection() {
        // Nothing is removed when no sheet is shown.
        val sheet = childFragmentManager.findFragmentById(R.id.bottom_sheet_container)
        if (sheet != null) {
            // commitAllowingStateLoss does not throw when the state is already saved, but the
            // removal can then be lost on restore.
            childFragmentManager.beginTransaction().remove(sheet).commitAllowingStateLoss()
        }
        // The behavior is touched only while the view exists.
        if (binding != null) {
            bottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** Redraws a place's marker as selected or not; the selected one is remembered. */
    internal fun selectPlacemark(placemark: PlacemarkMapObject?, isSelected: Boolean) {
        // A null placemark changes neither the selection nor any view.
        if (placemark == null) return
        if (isSelected) {
            selectedPlacemark = placemark
        } else if (placemark == selectedPlacemark) {
            selectedPlacemark = null
        }
        // When userData is neither a ClinicOnMap nor a DoctorOnMap, the selection is still
        // recorded but the marker is not redrawn.
        val marker = markerData(placemark.userData) ?: return
        placemark.setView(createClusterView(marker.first, marker.second, marker.third, isSelected))
    }

    /** Redraws a cluster's appearance (the number of places) as selected or not. */
    internal fun selectCluster(cluster: Cluster?, isSelected: Boolean) {
        if (cluster == null) return
        if (isSelected) {
            selectedCluster = cluster
        } else if (cluster == selectedCluster) {
            selectedCluster = null
        }
        // The selection is recorded even without a view; only the redraw is skipped.
        if (binding == null) return
        // CLINICS gets the clinic group layout and any other source type gets the doctor layout; a
        // cluster of 12 placemarks shows "12".
        val view = when (viewModel.sourceType) {
            SourceType.CLINICS -> (SearchMapSupplier(this, 4).invoke() as ViewMapGroupMarkerClinicBinding)
                .also { it.countText.text = cluster.size.toString() }.root
            else -> (SearchMapSupplier(this, 5).invoke() as ViewMapGroupMarkerDoctorBinding)
                .also { it.countText.text = cluster.size.toString() }.root
        }
        // Uses the same selected and normal colors as single markers.
        view.backgroundTintList = ColorStateList.valueOf(markerColor(isSelected))
        cluster.appearance.setView(ViewProvider(view))
    }

    /** A place's marker: rating, reviews count and price, tinted when selected. */
    internal fun createClusterView(
        rating: Float,
        responseCount: Int,
        price: String,
        isSelected: Boolean
    ): ViewProvider {
        // A new binding is inflated for each call; a rating of 4.5f shows "4.5".
        val markerBinding = SearchMapSupplier(this, 6).invoke() as MapShortInfoMarkerBinding
        markerBinding.ratingText.text = rating.toString()
        markerBinding.reviewsText.text = responseCount.toString()
        markerBinding.priceText.text = price
        markerBinding.root.backgroundTintList = ColorStateList.valueOf(markerColor(isSelected))
        return ViewProvider(markerBinding.root)
    }

    /**
     * The selected color comes from SearchMapSupplier kind 10 and the normal one from kind 7.
     */
    private fun markerColor(isSelected: Boolean): Int =
        if (isSelected) SearchMapSupplier(this, 10).invoke() as Int
        else SearchMapSupplier(this, 7).invoke() as Int

    // The rating, reviews count and price a marker shows, read from the place it stands for.
    private fun markerData(userData: Any?): Triple<Float, Int, String>? = when (userData) {
        is ClinicOnMap -> Triple(
            userData.rating ?: 0.0f,
            userData.responsesCount ?: 0,
            SearchMapUtils.getServiceDistanceText(requireContext(), userData.serviceOnMap)
        )
        is DoctorOnMap -> Triple(
            userData.doctor?.rating ?: 0.0f,
            userData.doctor?.responsesCount ?: 0,
            SearchMapUtils.getDoctorDistanceText(requireContext(), userData)
        )
        else -> null
    }

    /** Shows the clinics of a tapped marker or cluster in the bottom sheet. */
    internal fun showClinics(clinics: List<ClinicOnMap>) {
        val fragment = ClinicsBottomSheetFragment()
        // These keys must match the ones ClinicsBottomSheetFragment reads; the clinics are copied
        // into an ArrayList for the bundle.
        fragment.arguments = bundleOf(
            "key.clinics" to ArrayList(clinics),
            "key.points" to searchMapViewModel.points,
            "key.service_id" to searchMapViewModel.searchParams?.serviceId,
            "key_when_filter" to searchMapViewModel.filters.value.whenFilter,
        )
        showSheet(fragment)
    }

    /** Shows the doctors of a tapped marker or cluster in the bottom sheet. */
    internal fun showClinicDoctors(doctors: List<DoctorOnMap>) {
        // BtnSectionClickLambda kind 21 builds the doctors sheet from the list and this fragment.
        val fragment = BtnSectionClickLambda(21, doctors, this).invoke() as Fragment
        showSheet(fragment)
    }

    private fun showSheet(fragment: Fragment) {
        // replace keeps one sheet in the container, dropping any earlier one.
        childFragmentManager.beginTransaction()
            .replace(R.id.bottom_sheet_container, fragment)
            .commitAllowingStateLoss()
        // Collapsed shows the sheet at its peek height, which the sheet itself sets through
        // setPeekHeight.
        bottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun setPeekHeight(peekHeight: Int) {
        // The sheet's height report is ignored once the view is gone.
        if (binding == null) return
        bottomSheetBehavior().peekHeight = peekHeight
    }

    /** The clinic at [position] of the shown clinics sheet. */
    private fun sheetClinic(position: Int): ClinicOnMap? =
        (childFragmentManager.findFragmentById(R.id.bottom_sheet_container) as? ClinicsBottomSheetFragment)
            ?.clinics?.getOrNull(position)

    override fun onClinicClick(position: Int) {
        // Nothing opens when the shown sheet is not a clinics sheet or the position is out of
        // range.
        ClinicActivity.start(requireContext(), sheetClinic(position)?.id ?: return)
    }

    // The sheet's favourites go to its own view model; nothing here to toggle.
    override fun onServiceToggled(position: Int, serviceId: Int?, isChecked: Boolean) {}

    override fun onTimeSlotClick(position: Int, slot: TimeSlot, serviceId: Int?) {
        // The clinic is looked up the same way as for a clinic click; with none found, no flow
        // starts.
        val clinicId = sheetClinic(position)?.id ?: return
        // Booking started from here is tagged with the MAP start flow for analytics.
        val params = StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.MAP }.build()
        ACFlowActivity.start(requireContext(), ACFlowInput.Rta.SearchMap(clinicId, slot, serviceId, params))
    }

    override fun onPhoneCall(phone: String, clinic: Clinic) {
        // The call is logged through log(), with no active screen type.
        IntentUtils.callPhoneWithAnalytics(requireContext(), phone, clinic, activeScreenType = null, logEvent = ::log)
    }

    override fun onPhoneCallRequested(phone: String, item: DoctorOnMap) {
        // Doctor calls only open the dialer; no analytics event is logged.
        IntentUtils.dialPhone(requireContext(), phone)
    }

    override fun onDoctorSelected(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, snackClick: Boolean) {
        // The workplace and the snack-click flag are not used; the doctor page opens the same way
        // for all three doctor callbacks.
        DoctorActivity.start(requireContext(), doctorId)
    }

    override fun onTimeSlotSelected(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, timeSlot: TimeSlot?) {
        // The chosen time slot is not passed on; only the doctor page opens.
        DoctorActivity.start(requireContext(), doctorId)
    }

    override fun onDoctorDetailsRequested(id: Int) {
        DoctorActivity.start(requireContext(), id)
    }

    /**
     * Forwards the event to the analytics logger through onClickCall.
     */
    internal fun log(event: TapPhoneAnalytics) {
        onClickCall(event)
    }
}
