/*
 * Hosts the newest-articles Compose screen inside a fragment view and wires it to a Koin-provided
 * view model, a Koin-injected deep-link router and four listener objects that receive the screen's
 * clicks. onCreateView inflates the layout and keeps its binding, onViewCreated sets the Compose
 * content on the binding's compose view, and onDestroyView drops the binding. Each listener holds
 * this fragment and calls back into its viewModel and deepLinkRouter, which is why those two
 * members are internal.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentNewestArticlesBinding
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.DeepLinkRouter

class NewestArticlesFragment : Fragment() {

    companion object

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep views
     * that outlive its view lifecycle.
     */
    private var binding: FragmentNewestArticlesBinding? = null
    internal val viewModel: NewestArticlesViewModel by viewModel()

    /**
     * Each listener is built on first access with no lazy locking, and takes this fragment so it
     * can call requireContext and the view model when a click arrives.
     */
    private val advicesListener: SectionClickListener by lazy(LazyThreadSafetyMode.NONE) { NewestArticlesFragmentAdvicesListener(this) }
    private val rubricsListener: RubricsListener by lazy(LazyThreadSafetyMode.NONE) { NewestArticlesFragmentRubricsListener(this) }
    private val popularListener: PopularArticleSectionListener by lazy(LazyThreadSafetyMode.NONE) { NewestArticlesFragmentPopularListener(this) }
    private val quizzesListener: GroupQuizListener by lazy(LazyThreadSafetyMode.NONE) { NewestArticlesFragmentQuizzesListener(this) }

    internal val deepLinkRouter: DeepLinkRouter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_newest_articles, container, false)
        binding = FragmentNewestArticlesBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe to assert here because onCreateView has just assigned the binding; reading it after
        // onDestroyView would throw.
        val binding = binding!!
        with(binding.composeView) {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    NewestArticlesScreen(
                        viewModel = viewModel,
                        advicesListener = advicesListener,
                        rubricsListener = rubricsListener,
                        popularListener = popularListener,
                        quizzesListener = quizzesListener,
                        onSearchClick = ::onSearchClick,
                        contentWindowInsets = if (activity is MainActivity) {
                            // Inside MainActivity only the top system-bar inset is passed to the
                            // screen; in any other host activity all system-bar sides are.
                            WindowInsets.systemBars.only(WindowInsetsSides.Top)
                        } else {
                            WindowInsets.systemBars
                        },
                    )
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached when the search tap arrives.
     */
    private fun onSearchClick() {
        val context = requireContext()
        context.startActivity(Intent(context, ArticlesSearchActivity::class.java))
    }
}
