/*
 * Shows a paged list of telemedicine doctors or vets under a Compose top bar and filter row, all
 * hosted in a view-binding layout. onCreateView inflates and keeps the binding, and onViewCreated
 * wires the Compose content, the list adapter, the LiveData observers and the lifecycle-bound
 * flows. onDestroyView then releases the binding. A single lazily built adapter receives favorite
 * updates from two sources: the view model's favorites LiveData and the result returned by the
 * details screen.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.dorretro.core.ui.compose.component.BackButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentDoctorsBinding
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileLambda
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ComponentActionFunction
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.inapp.StaticBannerNavigator
import ru.dorretro.core.ui.model.TelemedDoctorsType

class TelemedDoctorsFragment : Fragment() {
    /**
     * Koin supplies this view model scoped to the fragment, so it outlives view recreation while
     * the binding does not.
     */
    internal val viewModel: TelemedDoctorsViewModel by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, so reading it outside that window
     * fails.
     */
    private var binding: FragmentDoctorsBinding? = null

    /**
     * The view model fills both constructor arguments. The fragment keeps this one instance across
     * view recreations, which is why onDestroyView detaches it from the list.
     */
    internal val adapter by lazy {
        TelemedDoctorsAdapter(viewModel, viewModel)
    }

    /**
     * inject returns a Lazy, so the navigator is resolved only when its value is first read.
     */
    internal val bannerNavigatorLazy = inject<StaticBannerNavigator>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDoctorsBinding.bind(inflater.inflate(R.layout.fragment_doctors, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the fragment-held adapter from referencing the destroyed
        // RecyclerView.
        binding?.doctorsList?.adapter = null
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! holds because onViewCreated runs after onCreateView has stored the binding.
        val binding = this.binding!!

        // The composition is disposed with the view's lifecycle rather than the fragment's, so
        // each new view builds fresh Compose content.
        binding.appBarView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.appBarView.setContent {
            NpTheme(false) {
                NpTopAppBar(
                    title = {
                        // The title differs for the vet list and the doctor list
                        Text(
                            text = stringResource(
                                if (viewModel.args.input.type == TelemedDoctorsType.VET) R.string.telemed_vets_title else R.string.telemed_doctors_title
                            )
                        )
                    },
                    navigationIcon = {
                        NpTopAppBarDefaults.BackButton(::onBackClick)
                    },
                )
            }
        }

        binding.filtersView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.filtersView.setContent {
            NpTheme(false) {
                // The filter row renders the view model's filtersStateCopy.
                DoctorsFilters(viewModel.filtersStateCopy, Modifier)
            }
        }

        binding.doctorsList.adapter = adapter

        // Each flag from the view model drives the visibility of one view: list, progress, error
        // or empty.
        viewModel.contentState.observe(viewLifecycleOwner) { state ->
            binding.doctorsList.isVisible = state.isContent
            binding.progressBar.isVisible = state.isLoading
            binding.fullScreenErrorView.isVisible = state.isError
            binding.contentEmptyView.isVisible = state.isEmpty
        }

        // A new Triple is emitted whenever any of the three sources changes, and collection pauses
        // below STARTED so the UI is not updated while the view is stopped. submitData suspends
        // while the list pages, so a new Triple cancels the previous submission.
        combine(viewModel.doctorsPagingData, viewModel.userBanStatus, viewModel.refreshingState, ::Triple)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapLatest(TelemedDoctorsFragmentSetObserversClosure1x5(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errors.observe(viewLifecycleOwner, PublicProfileLambda(10, this, viewModel))

        val events = viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        TelemedDoctorsFragmentSetObserversLambdaInlinedMapNotNullClosure14x1(events)
            .onEach(TelemedDoctorsFragmentSetObserversClosure1x8(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // getContentIfNotHandled yields the content only once, so a redelivered event does not
        // reapply. Results with a failure are dropped, leaving the adapter's favorite mark
        // unchanged.
        viewModel.favorites.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.takeIf { it.hasNoFailure }?.let { adapter.updateFavoriteState(it.itemId, it.makeFavorite) }
        }

        // The result carries the filters chosen in the filters sheet, which the list then applies.
        setFragmentResultListener(
            "key_request_apply_filters",
            TelemedDoctorsFunction(this),
        )

        // The error, progress and empty views pass the same argument to the inset handler, while
        // the list passes a different one.
        binding.apply {
            fullScreenErrorView.doOnApplyNavigationBarsInsets(ComponentActionFunction(6))
            progressBar.doOnApplyNavigationBarsInsets(ComponentActionFunction(6))
            contentEmptyView.doOnApplyNavigationBarsInsets(ComponentActionFunction(6))
            doctorsList.doOnApplyNavigationBarsInsets(ComponentActionFunction(9))
        }
    }

    // Finishes the activity when there is nothing left to pop.
    internal fun onBackClick() {
        // popBackStack returns false when the back stack has nothing to pop.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * The launcher is registered as a field initializer, so registration happens before the
     * fragment is created, as the Activity Result API requires. The adapter is updated only when
     * the returned card reports a favorite state.
     */
    internal val showDetailsLauncher = registerForActivityResult(ShowDetailsCard()) {
        if (it?.isFavorite != null) {
            adapter.updateFavoriteState(it.entityId, it.isFavorite)
        }
    }
}
