/*
 * Shows a clinic's promotions as a paged list and opens a promotion's details when it is clicked.
 * Koin creates the view model with parameters built from this fragment. The binding exists only
 * between onCreateView and onDestroyView. onViewCreated wires the button, the list decoration and
 * the two observers, both bound to the view lifecycle, and onDestroyView detaches the adapter
 * before dropping the binding.
 */
package ru.evlarex.dorretro.presentation.clinic.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.dispatch.ClickHandler
import app.providers.ProviderThunk
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentClinicPromotionsBinding
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsAdapter
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsListener
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration

class ClinicPromotionsFragment : Fragment(), PromotionsListener {
    /**
     * The view model is resolved lazily on first access, so the parameters are built only then.
     */
    private val viewModel: ClinicPromotionsViewModel by viewModel(parameters = ProviderThunk(15, this) as () -> ParametersHolder)

    /**
     * The adapter lives as long as the fragment, not the view, so it is reused when the view is
     * recreated.
     */
    internal val adapter = PromotionsAdapter(this)

    internal var binding: FragmentClinicPromotionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentClinicPromotionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so unhooking it here stops it from keeping the destroyed
        // RecyclerView reachable.
        binding?.recycler?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireViewById throws if the inflated layout has no view with this id.
        binding!!.root.requireViewById<MaterialButton>(R.id.button)
            .setOnClickListener(ClickHandler(8, this))
        
        binding!!.recycler.apply {
            adapter = this@ClinicPromotionsFragment.adapter
            // One XL spacing, converted to pixels, is passed for all three spacing arguments.
            val space = resources.getDimensionPixelSize(ru.dorretro.core.ui.R.dimen.spaceXL)
            addItemDecoration(SimpleEmptySpaceDecoration(space, space, space, false))
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        viewModel.promotionsDelegate.observe(viewLifecycleOwner) { ActionDispatcher(10, this).invoke(it) }

        // Pages are collected only while the view is at least STARTED, and collection restarts
        // when it returns to STARTED.
        val pagingFlow = viewModel.contentStateDelegate.value
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        // every emitted page is handed to the adapter
        pagingFlow.onEach(adapter::submitData)
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPromotionClick(position: Int, promotionId: Int) {
        // The clicked position and the view model's selected page are passed to the details
        // activity together with the promotion id.
        PromotionsDetailsActivity.start(requireContext(), promotionId, position, viewModel.selectedPage)
    }

    companion object
}
