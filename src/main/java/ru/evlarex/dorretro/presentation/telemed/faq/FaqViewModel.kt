/*
 * Drives the FAQ list. It exposes paged UI models and a content-state flow, both built lazily over
 * the same faqFactory, plus an errors LiveData and a click analytics hook. Errors reach that
 * LiveData only while contentState is being collected.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import ru.evlarex.data.net.telemed.FaqFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionFaqAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.telemed.model.Faq
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.dorretro.core.ui.model.ContentState

class FaqViewModel(
    application: Application,
    private val faqFactory: FaqFactory,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application) {

    /**
     * The pager is built on first access and scoped to viewModelScope. The unchecked cast assumes
     * the default pager emits PagingData<Faq>.
     */
    val faqFlow: Flow<PagingData<FaqUiModel>> by lazy {
        @Suppress("UNCHECKED_CAST")
        FaqViewModelFaqFlowDelegateLambdaInlinedMapClosure1x1(
            PagerCreator.createDefaultPagerFlow(faqFactory, viewModelScope) as Flow<PagingData<Faq>>
        )
    }

    /**
     * Every collection re-collects faqFactory.state, so each active collector can post the same
     * error again.
     */
    val contentState: Flow<ContentState> by lazy {
        FaqViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure3x1(
            faqFactory.state,
            this,
        )
    }

    /**
     * Fed only by the content-state flow, for Error states whose throwable is non-null, wrapped in
     * Event.
     */
    val errors = MutableLiveData<Event<Throwable>>()

    init {
        // This runs at construction, so params is already set before either lazy flow is first
        // built.
        faqFactory.params = Unit
    }

    /**
     * A question opened: only analytics, with the question's title.
     */
    fun onFaqClick(title: String) {
        // The event is sent to every AnalyticsSystemType entry, with a fixed click action.
        analyticsLogger.logEvent(
            SubscriptionFaqAnalytics(
                name = "faq",
                analyticTypes = AnalyticsSystemType.entries,
                parameters = mapOf("eventaction" to "click", "faq_name" to title),
            )
        )
    }
}
