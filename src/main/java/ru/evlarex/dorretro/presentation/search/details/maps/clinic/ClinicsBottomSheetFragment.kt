/*
 * Shows a bottom sheet of map clinics, built from its fragment arguments, and forwards user
 * actions to the host that implements MapClinicsBottomSheetListener. Arguments are read lazily, so
 * each is parsed on first use and then reused. onAttach finds the host listener before the view
 * exists, and setUpAdapter hands the adapter the view's lifecycle, the view model's slot loader
 * and a listener that turns clinic ids into positions in the original clinics list.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.clinic

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.dorretro.core.ui.extensions.getIntOrNull
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.dorretro.presentation.search.details.maps.BaseBottomSheetFragment
import ru.evlarex.dorretro.presentation.search.details.maps.BottomSheetFragmentViewModel
import ru.dorretro.core.ui.listener.FavoriteListener
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class ClinicsBottomSheetFragment : BaseBottomSheetFragment() {

    internal val viewModel: BottomSheetFragmentViewModel by viewModel()
    /**
     * Null when the fragment has no arguments or no list under this key. The indexes of this list
     * are the positions reported to the host, so the adapter's copy must keep the same order.
     */
    internal val clinics: ArrayList<ClinicOnMap>? by lazy {
        arguments?.let { BundleCompat.getParcelableArrayList(it, "key.clinics", ClinicOnMap::class.java) }
    }
    private val points: PointsResult? by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "key.points", PointsResult::class.java) }
    }
    private val selectedServiceId: Int? by lazy { arguments?.getIntOrNull("key.service_id") }
    private val whenFilter: WhenFilter? by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "key_when_filter", WhenFilter::class.java) }
    }

    /**
     * Assigned in onAttach. Reading it before attach throws, because it is lateinit; the private
     * setter keeps the host from replacing it.
     */
    lateinit var listener: MapClinicsBottomSheetListener
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = FragmentListenerUtils.requireListener(this, MapClinicsBottomSheetListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the fragment lives on.
        viewModel.favoriteClinicsLiveData.observe(viewLifecycleOwner) { MultiActionLambda(2, this).invoke(it) }
    }

    override fun setUpAdapter(recycler: RecyclerView) {
        // The adapter's list is a fresh mutable copy of the clinics, empty when there are none.
        // Time slots come through viewModel::getClinicTimeSlotsFlow, and loading uses the view's
        // lifecycle scope.
        recycler.adapter = ClinicsAdapter(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
            whenFilter,
            clinics?.map { it.toClinic() }.orEmpty().toMutableList(),
            points,
            itemsListener,
            selectedServiceId,
            viewModel::getClinicTimeSlotsFlow,
        )
    }

    /**
     * Position changes need no handling in this sheet.
     */
    override fun onPositionChanged(position: Int) {}
    override fun hasSubtitle() = false

    /**
     * Clicks are forwarded to the listener found in onAttach; favorites go to the view model
     * instead. The adapter reports clinics by id, the host takes their position in [clinics].
     */
    private val itemsListener = object : ClinicsAdapter.Listener {
        override fun onClinicClicked(clinicId: Int) {
            // With clinics whose ids are [7, 3], a click on clinic 3 reaches the host as position
            // 1; an id that is not in the list arrives as -1.
            listener.onClinicClick(positionOf(clinicId))
        }

        override fun onFavoriteChanged(clinicId: Int, serviceId: Int?, isFavourite: Boolean) {
            listener.onServiceToggled(
                positionOf(clinicId),
                serviceId,
                isFavourite,
            )
        }

        override fun favoriteListener(): FavoriteListener = viewModel.favoriteClinicListener

        override fun onTimeSlotClicked(clinicId: Int, slot: TimeSlot?, serviceId: Int?) {
            // Without a slot there is nothing to book.
            slot ?: return
            listener.onTimeSlotClick(positionOf(clinicId), slot, serviceId)
        }

        override fun onRtaClicked(rtaId: String, clinic: Clinic) {
            listener.onPhoneCall(rtaId, clinic)
        }
    }

    /** Position of the clinic with [clinicId] in the sheet's clinics, -1 when it is not there. */
    private fun positionOf(clinicId: Int): Int =
        clinics?.indexOfFirst { it.id == clinicId } ?: -1

    interface MapClinicsBottomSheetListener {
        fun onClinicClick(position: Int)
        fun onServiceToggled(position: Int, serviceId: Int?, isChecked: Boolean)
        fun onTimeSlotClick(position: Int, slot: TimeSlot, serviceId: Int?)
        fun onPhoneCall(phone: String, clinic: Clinic)
    }

    companion object
}
