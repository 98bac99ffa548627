/*
 * Hosts symptom search. Typed text goes to SymptomsViewModel, whose results, state and error
 * LiveData are observed for the view's lifetime; a tap on an article logs analytics and opens
 * ArticleViewer. Back presses log a cancel event before delegating to the lazily provided
 * listener.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.symptoms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsArticleSearchParams
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.SymptomSearchAnalytics
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.databinding.FragmentSectionArticlesBinding
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticleAdapter
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesListener
import ru.dorretro.core.ui.extensions.attachDispatcher
import ru.dorretro.core.ui.extensions.hideKeyboardOnScroll
import ru.dorretro.core.ui.extensions.orNegativeOne

internal class SymptomsFragment : Fragment(), SectionArticleAdapter.OnArticleClickListener {
    val viewModel by viewModel<SymptomsViewModel>()

    /**
     * The adapter is created with the fragment and outlives each view, which is why onDestroyView
     * detaches it.
     */
    val articleAdapter = SectionArticleAdapter(articleClickListener = this)

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! calls throw outside that
     * window.
     */
    var binding: FragmentSectionArticlesBinding? = null

    /**
     * Lazy, so the provider runs on first use; the cast throws if the provider returns anything
     * else.
     */
    val listener: SectionArticlesListener by lazy { SymptomsListenerProvider(this).invoke() as SectionArticlesListener }

    /**
     * Enabled from creation; registered in onViewCreated with viewLifecycleOwner, so it is removed
     * when the view is destroyed.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The cancel event is logged before the listener runs, using the count and query as
            // they are at that moment.
            viewModel.logSearchCancel()
            listener.onClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSectionArticlesBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment. The adapter outlives the view, so it lets go of the recycler first.
        binding!!.recyclerArticles.adapter = null
        binding = null
    }

    @Override
    override fun onArticleClick(article: Article, analyticsParams: AnalyticsArticleSearchParams) {
        // These writes change the caller's params object, so the logged event and any later reader
        // see the current count and query.
        analyticsParams.counter = viewModel.countArticles()
        analyticsParams.searchInfoInput = viewModel.searchQuery.value

        viewModel.analyticsLogger.logEvent(
            event = SymptomSearchAnalytics(
                parameters = mapOf(
                    "eventaction" to "submit",
                    "eventlabel" to analyticsParams.url,
                    "search_info_name" to analyticsParams.searchInfoName,
                    "search_info_input" to analyticsParams.searchInfoInput,
                    "article_symptom_counter" to analyticsParams.counter
                )
            )
        )

        ArticleViewer.openViewer(
            context = requireContext(),
            viewLink = article.viewLink,
            shareLink = article.shareLink,
            analyticsParams = LibraryCardParams(
                activeScreenType = ActiveScreenType.SYMPTOMS_LIST,
                cardPosition = viewModel.resultsLiveData.value?.flatMap { sections -> sections.articles }
                    ?.indexOf(article).orNegativeOne(),
                cardType = "symptom"
            )
        )
    }

    @Override // androidx.fragment.app.Fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe to use binding!! here, since onCreateView always runs first and sets it.
        binding!!.recyclerArticles.adapter = articleAdapter
        binding!!.recyclerArticles.hideKeyboardOnScroll(binding!!.editSearch)
        binding!!.button.setOnClickListener(SymptomsClickListener(this))

        binding!!.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(txt: Editable?) {
                // A null Editable is sent to the view model as an empty query.
                viewModel.onQueryChanged(txt?.toString() ?: "")
            }
        })

        viewModel.stateLiveData.observe(viewLifecycleOwner, SymptomsObserveCallback(this, 2))
        viewModel.resultsLiveData.observe(viewLifecycleOwner, SymptomsObserveCallback(this, 0))
        viewModel.errorLiveData.observe(viewLifecycleOwner, SymptomsObserveCallback(this, 1))

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The dispatchers are attached after the observers and the back callback have been
        // registered.
        binding!!.recyclerArticles.attachDispatcher(RubricsLambdaDispatcher(10))
        binding!!.emptyView.attachDispatcher(RubricsLambdaDispatcher(11))
        binding!!.fullScreenError.attachDispatcher(RubricsLambdaDispatcher(12))
    }
}
