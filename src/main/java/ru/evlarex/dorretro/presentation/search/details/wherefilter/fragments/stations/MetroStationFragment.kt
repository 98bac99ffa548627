/*
 * Shows the selectable metro station list for a StationsContract found through
 * FragmentListenerUtils. The contract's station list and its selected set are each observed with a
 * MetroStationUpdateHandler, using mode 0 and mode 1, and row taps go back to the contract. A
 * ConcatAdapter places the station rows above an empty-state row. The binding exists only from
 * onCreateView to onDestroyView.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ru.evlarex.dorretro.databinding.FragmentStationsBinding
import ru.evlarex.dorretro.presentation.search.details.wherefilter.WhereFilterViewModel
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.StationsContract
import ru.evlarex.dorretro.presentation.search.details.wherefilter.fragments.WhereFilterEmptyAdapter
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class MetroStationFragment : Fragment() {

  companion object

  private val viewModel by activityViewModel<WhereFilterViewModel>()
  private var binding: FragmentStationsBinding? = null
  internal val metroStationAdapter by lazy(LazyThreadSafetyMode.NONE) {
    // Building the adapter reads contract, so its first use also resolves the listener; both
    // adapters live as long as the fragment, not its view.
    MetroStationAdapter(
      MetroStationFragmentMetroStationAdapterClosure2x1(
        1,
        contract,
        StationsContract::class.java,
        "onStationChecked",
        "onStationChecked(Lru/evlarex/dorretro/presentation/search/details/wherefilter/fragments/stations/MetroStationAdapterData;)V",
        0,
      ) as (MetroStationAdapterData) -> Unit,
      false,
    )
  }
  internal val emptyAdapter by lazy(LazyThreadSafetyMode.NONE) {
    WhereFilterEmptyAdapter()
  }
  val contract: StationsContract by lazy(LazyThreadSafetyMode.NONE) {
    FragmentListenerUtils.requireListener(this, StationsContract::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentStationsBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding!!) {
      recyclerView.adapter = ConcatAdapter(metroStationAdapter, emptyAdapter)
      with(metroStationAdapter) {
        recyclerView.setOnScrollChangeListener(MetroStationScrollListener())
        // Seeds the selection from the current value before the observers attach, treating null as
        // empty, so the first submitted list gets correct flags.
        setSelectedStations(contract.selectedStations().value ?: emptySet())
      }
      // The list observer is registered before the selection observer, and both are tied to the
      // view lifecycle, so they stop at onDestroyView.
      val updateStations = MetroStationUpdateHandler(this@MetroStationFragment, 0)
      contract.metroStations().observe(viewLifecycleOwner, updateStations)
      val updateSelectedStations = MetroStationUpdateHandler(this@MetroStationFragment, 1)
      contract.selectedStations().observe(viewLifecycleOwner, updateSelectedStations)
    }
    binding!!.recyclerView.attachDispatcher { _, _ -> }
  }

  // Scrolls back to the top when the list is scrolled up while a search query is set.
  private inner class MetroStationScrollListener : View.OnScrollChangeListener {
    override fun onScrollChange(
      v: View?,
      scrollX: Int,
      scrollY: Int,
      oldScrollX: Int,
      oldScrollY: Int
    ) {
      // Only upward scrolls count: with oldScrollY 300, scrollY 250 and a non-empty query, the
      // list jumps back to position 0.
      if (scrollY < oldScrollY) {
        val query = viewModel.searchQueryFlow.value
        // The binding?. call skips the jump once the view has been torn down.
        if (!query.isNullOrEmpty()) binding?.recyclerView?.scrollToPosition(0)
      }
    }
  }
}
