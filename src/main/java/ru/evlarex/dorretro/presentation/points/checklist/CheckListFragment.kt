/*
 * Shows the loyalty check list: inflates a view binding, gives the RecyclerView a lazily built
 * adapter, wires back, pull-to-refresh and inset handlers, and observes CheckListViewModel's
 * LiveData. The ViewModel receives isFromPush from the navigation arguments and is asked to load
 * on every resume. The binding lives only from onCreateView to onDestroyView.
 */
package ru.evlarex.dorretro.presentation.points.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.dorretro.databinding.FragmentCheckListBinding
import ru.evlarex.dorretro.presentation.points.CheckListListener
import ru.evlarex.dorretro.presentation.points.InsetsApplyingAction
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.extensions.setupSwipeRefresh
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class CheckListFragment : Fragment() {
    private val args by navArgs<CheckListFragmentArgs>()

    /**
     * Koin passes isFromPush as the ViewModel's first parameter; args are read only when the
     * ViewModel is first created.
     */
    val viewModel: CheckListViewModel by viewModel(
        parameters = { parametersOf(args.isFromPush) }
    )
    /** The host, looked up on the first back click. */
    @JvmField
    val checkListListener: Lazy<CheckListListener> = lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, CheckListListener::class.java)
    }
    internal val adapter: CheckListAdapter by lazy { CheckListAdapter(LoyaltyClickHandler(this)) }

    internal var binding: FragmentCheckListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        val binding = FragmentCheckListBinding.inflate(inflater, parent, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Set by onCreateView, which always runs just before this.
        val binding = this.binding!!
        binding.recycler.adapter = adapter
        binding.back.setOnClickListener(CheckListClickListener(this))
        binding.refresh.setOnRefreshListener(CheckListRefreshListener(this))
        binding.refresh.setupSwipeRefresh()
        viewModel.apply {
            // Observers use viewLifecycleOwner, so they stop with the view and are added afresh
            // each time the view is recreated.
            contentState.observe(viewLifecycleOwner, ChatLambdaHandler(27, this@CheckListFragment, this))
            checks.observe(viewLifecycleOwner, CheckListObserver(this@CheckListFragment, 2))
            isRefreshing.observe(viewLifecycleOwner, CheckListObserver(this@CheckListFragment, 3))
            error.observe(viewLifecycleOwner, CheckListObserver(this@CheckListFragment, 0))
        }
        binding.appbar.doOnApplyStatusBarInsets(InsetsApplyingAction(10))
        binding.recycler.doOnApplyNavigationBarsInsets(InsetsApplyingAction(11))
        binding.errorView.doOnApplyNavigationBarsInsets(InsetsApplyingAction(12))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; loadData cancels a still-running load, so resuming twice keeps
        // one collection.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is detached before the binding is
        // dropped.
        binding?.recycler?.adapter = null
        binding = null
    }
}
