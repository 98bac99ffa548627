/*
 * Shows the host's districts in a list whose data and selection come from a DistrictContract found
 * via FragmentListenerUtils. onViewCreated seeds the adapter with the current selection, then
 * observes the district list and the selection with the view lifecycle. The binding lives only
 * between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.districts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ru.evlarex.dorretro.databinding.FragmentStationsBinding
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ComponentActionFunction
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.DistrictContract
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.WhereFilterEmptyAdapter
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class CityDistrictFragment : Fragment() {
    /**
     * Built on first access without locking. Both lazies are first touched in onViewCreated, on
     * the main thread.
     */
    val districtContract: DistrictContract by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, DistrictContract::class.java)
    }

    internal val cityDistrictAdapter: CityDistrictAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The second argument, true, hides every district's total on this screen.
        CityDistrictAdapter(
            CityDistrictFragmentCityDistrictAdapterClosure2x1(
                1,
                districtContract,
                DistrictContract::class.java,
                "toggleDistrict",
                "toggleDistrict(Lru/evlarex/dorretro/presentation/search/details/wherefilter/fragments/districts/CityDistrictAdapterData;)V",
                0
            ) as (CityDistrictAdapterData) -> Unit,
            true
        )
    }

    internal val emptyAdapter: WhereFilterEmptyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WhereFilterEmptyAdapter()
    }

    private val viewModel: WhereFilterViewModel by activityViewModel()
    private var binding: FragmentStationsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. The !! uses below assume the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any row of the empty adapter comes after the districts.
        binding!!.recyclerView.adapter = ConcatAdapter(cityDistrictAdapter, emptyAdapter)
        // Seeds the selection before observing, with a null value treated as empty.
        cityDistrictAdapter.setSelectedStations(districtContract.selectedDistricts().value.orEmpty())
        binding!!.recyclerView.setOnScrollChangeListener(CityDistrictScrollListener(this))
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed.
        districtContract.districts().observe(viewLifecycleOwner, CityDistrictUpdateHandler(this, 0))
        districtContract.selectedDistricts().observe(viewLifecycleOwner, CityDistrictUpdateHandler(this, 1))
        binding!!.recyclerView.attachDispatcher(ComponentActionFunction(14))
    }

    companion object
}
