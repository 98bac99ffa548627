/*
 * Hosts the advices list. It inflates the view binding, connects the adapter, the preloader and
 * the spacing decoration to the recycler, and renders the view model's LiveData. State values go
 * to the state view group and article lists go to the adapter. Error events go to a full-screen
 * error view whose retry actions call loadArticles again. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! access must stay inside that window.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.advices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.coil.RecyclerViewPreloader
import ru.evlarex.dorretro.app.coil.RecyclerViewPreloaderCompanionSetupClosure
import ru.evlarex.dorretro.databinding.FragmentAdvicesBinding
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class AdvicesFragment : Fragment(), AdvicesAdapter.OnAdviceClickListener {
    /**
     * Non-null only while a view exists. It is cleared in onDestroyView so the fragment keeps no
     * destroyed views.
     */
    private var binding: FragmentAdvicesBinding? = null

    /**
     * Created once per fragment, so it outlives each view. For that reason onDestroyView detaches
     * it from the recycler and unregisters the observer.
     */
    private val adapter = AdvicesAdapter(this)

    private val viewModel by viewModel<AdvicesViewModel>()

    /**
     * Reacts to inserted rows, including the first submitted list, by recomputing the item
     * decorations of the recycler (their spacing depends on the first and last positions).
     */
    private val dataChangedObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding!!.recyclerAdvices.invalidateItemDecorations()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdvicesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters before the binding is cleared, because the observer dereferences binding and
        // the longer-lived adapter could otherwise call it after the view is gone. Setting the
        // adapter to null drops the recycler's reference to it.
        adapter.unregisterAdapterDataObserver(dataChangedObserver)
        binding!!.recyclerAdvices.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val viewLifecycle = viewLifecycleOwner.lifecycle
        val recycler = binding!!.recyclerAdvices
        // The preloader reads picture models from the adapter. The recycler, the preloader and the
        // view lifecycle are handed together to a lifecycle observer.
        val preloader = RecyclerViewPreloader(context, adapter)
        viewLifecycle.addObserver(
            RecyclerViewPreloaderCompanionSetupClosure(recycler, preloader, viewLifecycle)
        )

        binding!!.recyclerAdvices.adapter = adapter
        // Each new view registers the same observer again, which works only because onDestroyView
        // removed the earlier registration. Registering it twice would throw.
        binding!!.recyclerAdvices.adapter?.registerAdapterDataObserver(dataChangedObserver)

        val offsetNormal = binding!!.recyclerAdvices.resources.getDimensionPixelSize(R.dimen.offset_10_dp)
        binding!!.recyclerAdvices.addItemDecoration(
            SimpleEmptySpaceDecoration(offsetNormal, offsetNormal, offsetNormal, false)
        )

        // Observing with viewLifecycleOwner removes these observers together with the view. A
        // re-created view receives the latest state, list and event again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding!!.stateViewGroup.currentState = state
        }

        viewModel.articles.observe(viewLifecycleOwner) { articles ->
            adapter.submitList(articles)
        }

        // Both retry callbacks call loadArticles. The last lambda shows a snackbar with the
        // throwable's message, or with empty text when the throwable has none.
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            UniversalErrorHandler.showErrorViewWithDefaults(
                binding!!.fullScreenError,
                event,
                viewModel::loadArticles,
                viewModel::loadArticles
            ) { throwable ->
                showSnackbar(
                    errorMessage = throwable.message ?: "",
                    container = this@AdvicesFragment.view
                )
            }
        }

        binding!!.apply {
            recyclerAdvices.attachDispatcher(RubricsLambdaDispatcher(3, 0))
            fullScreenError.attachDispatcher(RubricsLambdaDispatcher(4, 0))
            contentEmpty.attachDispatcher(RubricsLambdaDispatcher(5, 0))
            progressBar.attachDispatcher(RubricsLambdaDispatcher(6, 0))
        }
    }
}
