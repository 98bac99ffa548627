/*
 * Draws one pager page by picking a doctor model from the page index and showing it with
 * SubscriptionDoctor. The shared title and subtitle come from the constructor, and the three
 * actions are bound to the chosen model.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class OnlineDoctorsBannerOnlineDoctorsClosure1x1(
    private val models: List<PromoblockSubscriptionDoctorUiModel>,
    private val modelCount: Int,
    private val onFirstAction: (PromoblockSubscriptionDoctorUiModel) -> Unit,
    private val onSecondAction: (PromoblockSubscriptionDoctorUiModel) -> Unit,
    private val onThirdAction: (PromoblockSubscriptionDoctorUiModel) -> Unit,
    private val title: String,
    private val subtitle: String,
) : @Composable (PagerScope, Int) -> Unit {

    /**
     * The index is page modulo modelCount. For example, with modelCount 3, page 7 shows models[1].
     * A modelCount of 0 throws ArithmeticException, and a modelCount larger than models.size can
     * index past the list.
     */
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Pages cycle through the models
        val model = models[page % modelCount]
        // Each bound lambda is remembered, keyed on its action and the model, so it is rebuilt
        // only when one of them changes. onFirstAction feeds onSecondary, onSecondAction feeds
        // onPrimary, and onThirdAction feeds onSubscribe.
        SubscriptionDoctor(
            model = model,
            onSecondary = remember(onFirstAction, model) { { onFirstAction(model) } },
            onPrimary = remember(onSecondAction, model) { { onSecondAction(model) } },
            onSubscribe = remember(onThirdAction, model) { { onThirdAction(model) } },
            title = title,
            subtitle = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .sentryTag("OnlineDoctors"),
        )
    }
}
