/*
 * Bottom sheet listing doctors from the map, with a header showing the clinic name and address of
 * the current position. Its arguments (doctor list, PointsResult, WhenFilter) are read lazily from
 * the bundle. They go, with the view lifecycle and its scope and a DoctorsItemsListener, into a
 * DoctorsAdapter. Card taps reach the host through the MapDoctorsBottomSheetListener resolved in
 * onAttach. So no click can be delivered before the fragment is attached. Favourite-doctor updates
 * from the view model are observed while the view exists.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.doctor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.ShortWorkplaceInfo
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.search.details.maps.BaseBottomSheetFragment
import ru.evlarex.dorretro.presentation.search.details.maps.BottomSheetFragmentViewModel
import ru.dorretro.core.ui.extensions.getColorFromAttr
import ru.dorretro.core.ui.listener.PhoneListener
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class DoctorsBottomSheetFragment : BaseBottomSheetFragment(), PhoneListener {

    /**
     * Internal so the slot-loading closure can reach getTimeSlotsUseCase through
     * adapter.listener.fragment.viewModel.
     */
    internal val viewModel: BottomSheetFragmentViewModel by viewModel()

    /**
     * The host must implement these callbacks. Through DoctorActionClickListener and
     * DoctorsItemsListener, every card action ends in one of them.
     */
    interface MapDoctorsBottomSheetListener {

        fun onPhoneCallRequested(phone: String, item: DoctorOnMap)

        // snackClick is false for actionType 2 and true for actionType 3 of
        // DoctorActionClickListener.
        fun onDoctorSelected(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, snackClick: Boolean)

        // DoctorActionClickListener passes a null timeSlot for its fallback action.
        fun onTimeSlotSelected(doctorId: Int, workplaceInfo: ShortWorkplaceInfo, timeSlot: TimeSlot?)

        fun onDoctorDetailsRequested(id: Int)
    }

    companion object {
        /**
         * Argument keys, the ones the map page bundles (BtnSectionClickLambda 21) and the clinics
         * sheet also uses.
         */
        private val DOCTORS_EXTRA = "key.doctors"

        /**
         * If the key is absent, getParcelable returns null, and the adapter receives null points.
         */
        private val PAID_SERVICES_EXTRA = "key.points"

        private val WHEN_FILTER_EXTRA = "key_when_filter"
    }


    /**
     * Assigned in onAttach. Reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listener: MapDoctorsBottomSheetListener

    /**
     * requireArguments throws if the fragment has no arguments bundle. A missing key gives null,
     * which setUpAdapter and onPositionChanged treat as no doctors.
     */
    private val doctors by lazy {
        BundleCompat.getParcelableArrayList(requireArguments(), DOCTORS_EXTRA, DoctorOnMap::class.java)
    }

    private val pointsResult by lazy {
        BundleCompat.getParcelable(requireArguments(), PAID_SERVICES_EXTRA, PointsResult::class.java)
    }

    private val whenFilter by lazy {
        BundleCompat.getParcelable(requireArguments(), WHEN_FILTER_EXTRA, WhenFilter::class.java)
    }

    /**
     * One instance is shared for the fragment's life. It stores the fragment rather than the host,
     * so the host listener is read at click time.
     */
    private val itemsListener by lazy {
        DoctorsItemsListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, so a re-attached fragment points at its current host.
        listener = FragmentListenerUtils.requireListener(this, MapDoctorsBottomSheetListener::class.java)
    }

    override fun onPhoneClicked(phone: Phone, clinic: Clinic?) {
        // сработает через адаптер
    }

    override fun setUpAdapter(recyclerView: RecyclerView) {
        // The view lifecycle and its scope are used, so adapter coroutines are cancelled when the
        // view is destroyed, even if the fragment survives. A null doctors list becomes an empty
        // list.
        recyclerView.adapter = DoctorsAdapter(
            lifecycle = viewLifecycleOwner.lifecycle,
            adapterScope = viewLifecycleOwner.lifecycleScope,
            dataSet = doctors ?: emptyList(),
            points = pointsResult,
            filter = whenFilter,
            listener = itemsListener,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            textTitle.setTextAppearance(R.style.TextAppearance_Dorretro_Headline)
            textSubTitle.setTextAppearance(R.style.TextAppearance_Dorretro_Subhead)
        }
        // A new MultiActionLambda with code 4 and this fragment handles each emission.
        viewModel.favoriteDoctorsLiveData.observe(viewLifecycleOwner) { MultiActionLambda(4, this).invoke(it) }
    }

    override fun hasSubtitle() = true

    override fun onPositionChanged(position: Int) {
        // The position indexes the same doctors list given to the adapter; for example, position 2
        // reads doctors[2].workplace.clinic. With a null list the method returns early and the
        // header keeps its old text.
        val workplace = (doctors ?: return)[position].workplace
        val clinic = workplace?.clinic
        val name = clinic?.clinicName ?: ""
        binding!!.apply {
            // Both text and colour are set in every case, because the same TextView switches
            // between a real name and the hint-coloured placeholder.
            if (name.isNotEmpty()) {
                textTitle.setTextColor(requireActivity().getColorFromAttr(R.attr.contentPrimary))
                textTitle.text = name
            } else {
                textTitle.setTextColor(requireActivity().getColorFromAttr(R.attr.color_text_hint))
                textTitle.setText(R.string.map_clinic_no_name)
            }
            val address = clinic?.address ?: ""
            // The address follows the same rule: a missing or "" address shows
            // map_clinic_no_address in the hint colour.
            if (address.isNotEmpty()) {
                textSubTitle.setTextColor(requireActivity().getColorFromAttr(R.attr.contentPrimary))
                textSubTitle.text = address
            } else {
                textSubTitle.setTextColor(requireActivity().getColorFromAttr(R.attr.color_text_hint))
                textSubTitle.setText(R.string.map_clinic_no_address)
            }
        }
    }
}
