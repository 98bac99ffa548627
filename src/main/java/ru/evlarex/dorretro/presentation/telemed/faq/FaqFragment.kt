/*
 * Runs the FAQ screen. onCreateView inflates the binding, and onViewCreated builds the Compose
 * toolbar, attaches the fragment-scoped adapter and subscribes to three view model streams, all
 * tied to the view lifecycle. Items from faqFlow go straight into the adapter, while contentState
 * and errors go to FaqObserver instances. onDestroyView must detach the adapter before it clears
 * the binding.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import ru.dorretro.core.ui.compose.component.BackButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import io.noties.markwon.Markwon
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentFaqBinding
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.ImmutableWrapper
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.model.asString

internal class FaqFragment : Fragment() {

  /**
   * Set only between onCreateView and onDestroyView. The binding getter throws outside that
   * window, so callbacks that outlive the view must not read it.
   */
  private var _binding: FragmentFaqBinding? = null
  internal val binding get() = _binding!!

  private val viewModel by viewModel<FaqViewModel>()

  private val screenArgs by lazy(LazyThreadSafetyMode.NONE) { requireArguments() }

  @Suppress("UNCHECKED_CAST")
  internal val markwonLazy = lazy { FaqFactoryAction(1, this).invoke() as ImmutableWrapper<Markwon> }

  /**
   * Kept as a Lazy so the adapter is created once per fragment and reused when the view is
   * recreated.
   */
  internal val adapterLazy = lazy { FaqFactoryAction(0, this).invoke() as FaqAdapter }

  private val adapter by adapterLazy

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFaqBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // The adapter outlives the view, so it is detached first to let the destroyed RecyclerView be
    // released.
    binding.recyclerFaq.adapter = null
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      // Disposes the composition with the view tree, not the fragment, so a recreated view gets a
      // fresh toolbar.
      toolbar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      toolbar.setContent {
        NpTheme(false) {
          NpTopAppBar(
            title = { Text(text = "Частые вопросы") },
            navigationIcon = {
              NpTopAppBarDefaults.BackButton(
                onBackClick = ::onBackClick
              )
            }
          )
        }
      }

      recyclerFaq.adapter = adapter
      viewModel.contentState.asLiveData().observe(viewLifecycleOwner, FaqObserver(this@FaqFragment, 1))

      // Collection stops below STARTED and restarts on return. It runs in the view's scope, so it
      // ends at onDestroyView.
      viewModel.faqFlow
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach {
          adapter.submitData(it)
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

      viewModel.errors.observe(viewLifecycleOwner, FaqObserver(this@FaqFragment, 0))

      recyclerFaq.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 4))
      viewError.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 5))
      skeletonLoading.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 6))
    }
  }

  private fun onBackClick() {
    // popBackStack returns false when this is the last destination, so the activity is closed
    // instead.
    if (findNavController().popBackStack().not()) {
      activity?.finish()
    }
  }

  // Scrolls to the expanded item and reports the click with its title
  internal fun onFaqExpandingFinish(pos: Int, faq: FaqUiModel) {
    binding.recyclerFaq.smoothScrollToPosition(pos)

    // requireContext throws if the fragment is detached when this callback arrives.
    viewModel.onFaqClick(faq.title.asString(requireContext()))
  }
}
