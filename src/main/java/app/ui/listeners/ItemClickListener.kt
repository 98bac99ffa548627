/*
 * Routes a view click to the right adapter, view holder or screen callback through one reusable
 * listener class. Each instance receives a kind code, a target, an item and a position when it is
 * built. onClick branches on the kind, casts target and item to the types that branch expects, and
 * forwards the item together with the position. Some branches also fill analytics parameters or
 * open a screen directly. All four fields are vals, so changing the bound item means building a
 * new instance.
 */
package app.ui.listeners

import android.view.View

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.LibrarySearchAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.domain.search.model.RecentDoctorsClinicsModel
import ru.evlarex.domain.search.model.SearchHistoryModel
import ru.evlarex.domain.search.model.SearchLinkModel
import ru.evlarex.domain.search.model.SearchPopularModel
import ru.evlarex.domain.search.model.SearchRecommendationsModel
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesPromotionsAdapter
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.newest.adapter.ArticlesAdapter
import ru.evlarex.dorretro.presentation.main.articles.search.adadpters.ArticlesAdapter as SearchArticlesAdapter
import ru.evlarex.dorretro.presentation.main.articles.sections.advices.AdvicesAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.RecommendationSplitIconTextAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.SubscriptionRecommendationAdapter
import ru.evlarex.dorretro.presentation.popular.PopularHorizontalAdapter
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.evlarex.dorretro.presentation.promotions.details.PromotionDetailsFragment
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsAdapter
import ru.evlarex.dorretro.presentation.quiz.view.QuizViewHolder
import ru.evlarex.dorretro.presentation.search.adapter.RecentDoctorsClinicsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchHistoryAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchLinkAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchPopularAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchRecommendationsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchResultDoctorsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchResultItemsAdapter
import ru.evlarex.dorretro.presentation.webView.WebViewParams
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

/**
 * Kinds 0 through 16 each expect a fixed pair of target and item types; any other value falls
 * through to the search-result item branch.
 */
class ItemClickListener : View.OnClickListener {
    // Selects which click handler in onClick runs
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the kind: usually the holder or listener that receives the click, but
     * in kinds 3 and 9 it is the PromotionResult and the receiver sits in item.
     */
    @JvmField
    val target: Any?

    @JvmField
    val position: Int

    /**
     * Holds the clicked data for most kinds; in kinds 3 and 9 the roles swap with target.
     */
    @JvmField
    val item: Any?

    constructor(target: Any?, position: Int, item: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.item = item
    }

    /**
     * Sets the same fields as the constructor above, taking item and position in the other
     * parameter order.
     */
    constructor(target: Any?, item: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.item = item
        this.position = position
    }

    /**
     * Always builds a kind 1 listener for the popular-link branch.
     */
    internal constructor(
        listener: PopularLinkListener,
        code: PopularCode,
        position: Int,
        holder: PopularHorizontalAdapter.LastItemViewHolder,
    ) {
        this.kind = 1
        this.target = listener
        this.item = code
        this.position = position
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = target as ArticlesAdapter.ContentBlockMoreViewHolder
                val analyticsParam = holder.analyticsParam
                // The holder's analytics object is mutated in place, so when it is passed on it
                // carries the position of the most recent click.
                analyticsParam.cardPosition = position
                val article = item as Article
                holder.listener.onArticleClicked(article, analyticsParam)
            }
            1 -> {
                // An empty link is sent along with the code, and the last argument is always null
                // in this branch.
                val link = PopularLink.empty()
                val code = item as PopularCode
                (target as PopularLinkListener).onLinkClick(link, code, position, null)
            }
            2 -> {
                val holder = target as QuizViewHolder
                val preview = item as QuizPreview
                holder.listener.onQuizClicked(preview, position)
            }
            3 -> {
                // A promotion without an id produces no callback at all.
                val promotionId = (target as PromotionResult).id
                if (promotionId != null) {
                    (item as ClinicPricesPromotionsAdapter.ViewHolder).listener.onPromotionClick(promotionId, position)
                }
            }
            4 -> {
                val holder = target as SearchArticlesAdapter.ItemViewHolder
                val result = item as SearchResult
                // Analytics fields are filled before the viewLink check, so they change even when
                // the click then does nothing more.
                val analyticsParam = holder.analyticsParams
                analyticsParam.url = result.params.viewLink
                analyticsParam.suggestPosition = position
                analyticsParam.searchInfoName = result.title
                analyticsParam.searchInfoInput = result.highlight
                analyticsParam.suggestType = result.section.value
                val activity = holder.onClickListener
                val viewLink = result.params.viewLink
                // Without a view link there is nothing to open, so the event is not logged and the
                // viewer is not started.
                if (viewLink != null) {
                    val viewModel = activity.viewModel
                    val sections = viewModel.resultsLiveData.value
                    if (sections != null) {
                        // Each article section found sets the counter to its result count, so when
                        // several sections match, the last one in list order wins; if no results
                        // are loaded, the counter keeps its earlier value.
                        for (section in sections) {
                            when (section.section) {
                                SearchSectionType.ARTICLE_BLOG,
                                SearchSectionType.ARTICLE_SYMPTOM,
                                SearchSectionType.ARTICLE_DISEASE -> {
                                    analyticsParam.articleDiseaseCounter = section.results.size
                                }
                                else -> {}
                            }
                        }
                    }
                    // The advice and symptom counters are sent as null, and the disease counter
                    // carries whatever value the loop above left.
                    val analytics = LibrarySearchAnalytics(
                        mapOf(
                            "eventaction" to "submit",
                            "eventlabel" to analyticsParam.url,
                            "suggest_position" to analyticsParam.suggestPosition.incrementOrNull(),
                            "list_position" to analyticsParam.listPosition.incrementOrNull(),
                            "search_info_name" to analyticsParam.searchInfoName,
                            "search_info_input" to analyticsParam.searchInfoInput,
                            "suggest_type" to analyticsParam.suggestType,
                            "article_advice_counter" to null,
                            "article_disease_counter" to analyticsParam.articleDiseaseCounter,
                            "article_symptom_counter" to null,
                        )
                    )
                    viewModel.analyticsLogger.logEvent(analytics)
                    // The event is logged before the viewer opens, and the card is tagged with
                    // LIBRARY_SEARCH as its screen type.
                    ArticleViewer.openViewer(
                        activity,
                        viewLink,
                        analyticsParams = LibraryCardParams(ActiveScreenType.LIBRARY_SEARCH),
                    )
                }
            }
            5 -> {
                val holder = target as AdvicesAdapter.ViewHolder
                val article = item as Article
                val context = holder.fragment.requireContext()
                // Passes the list position and an advice type in the card parameters, and the
                // article id for the web view.
                ArticleViewer.openViewer(
                    context,
                    article.viewLink,
                    article.name,
                    LibraryCardParams(ActiveScreenType.ADVICES_LIST, position, "advice"),
                    WebViewParams(article.id),
                )
            }
            // Kinds 6 and 7 invoke lambdas with different argument orders: position first for
            // service recommendations, item first for subscriptions.
            6 -> {
                (target as RecommendationSplitIconTextAdapter.ViewHolder).onClick.invoke(position, item as ServiceRecommendation)
            }
            7 -> {
                (target as SubscriptionRecommendationAdapter.ViewHolder).onClick.invoke(item as SubscriptionRecommendation, position)
            }
            8 -> {
                val context = (target as PromotionDetailsFragment).requireContext()
                val result = item as PromotionResult?
                var promotionName: IdWithName? = null
                // A null promotion is allowed, and the flow then starts without an id-and-name
                // pair.
                if (result != null) {
                    promotionName = IdWithName(result.id, result.name)
                }
                // Marks the flow as started from a promotion, for analytics.
                val builder = StartFlowAnalyticsParams.Builder()
                builder.startFlow = StartFlow.PROMOTION
                val params = builder.build()
                ACFlowActivity.start(context, ACFlowInput.Btn.Promotion(position, promotionName, false, params))
            }
            9 -> {
                // Follows the same null-id rule as kind 3, but the receiver is the adapter's
                // promotions listener.
                val promotionId = (target as PromotionResult).id
                if (promotionId != null) {
                    (item as PromotionsAdapter).promotionsListener.onPromotionClick(promotionId, position)
                }
            }
            10 -> {
                val holder = target as RecentDoctorsClinicsAdapter.ClinicViewHolder
                val clinic = item as RecentDoctorsClinicsModel.Clinic
                // Kinds 10, 11, 12, 14 and 15 report position minus one, so adapter position 3
                // reaches the callback as 2; kinds 13 and 16 pass the position unchanged.
                holder.clickListener.invoke(clinic.clinic, position - 1)
            }
            11 -> {
                val holder = target as RecentDoctorsClinicsAdapter.DoctorViewHolder
                val doctor = item as RecentDoctorsClinicsModel.Doctor
                holder.clickListener.invoke(doctor.doctor, position - 1)
            }
            12 -> {
                val holder = target as SearchHistoryAdapter.HistoryViewHolder
                val history = item as SearchHistoryModel.History
                holder.clickListener.invoke(history.searchRequestInfo, position - 1)
            }
            13 -> {
                val holder = target as SearchLinkAdapter.LinkViewHolder
                val link = item as SearchLinkModel.Link
                holder.clickListener.invoke(link.link, position)
            }
            14 -> {
                val holder = target as SearchPopularAdapter.PopularViewHolder
                val popular = item as SearchPopularModel.Popular
                holder.onClick.invoke(popular.searchResult, position - 1)
            }
            15 -> {
                val holder = target as SearchRecommendationsAdapter.RecommendationViewHolder
                val recommendation = item as SearchRecommendationsModel.Recommendation
                holder.onSuggestionClick.invoke(recommendation.section, position - 1)
            }
            // Kind 16 and the default branch use the same callback shape but different holder
            // types; a target of the wrong type for its kind throws ClassCastException.
            16 -> {
                (target as SearchResultDoctorsAdapter.DoctorViewHolder).onClickItem.invoke(item as SearchResult, position)
            }
            else -> {
                (target as SearchResultItemsAdapter.ItemViewHolder).onClickItem.invoke(item as SearchResult, position)
            }
        }
    }
}
