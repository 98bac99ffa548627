package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.custom.block.InAppCustomBenefits
import ru.dorretro.feature.inapp.fullscreen.AnnotatedText
import ru.dorretro.feature.inapp.fullscreen.Description

/**
 * Emits nothing and ignores both the Composer and the change-flags argument.
 */
val pinnedContentLambda: ComposableLambda = composableLambdaInstance(1588315185, false) { _: Composer, _: Int ->
}

/**
 * Also empty, under its own distinct key.
 */
val pinnedContentSecondLambda: ComposableLambda = composableLambdaInstance(-1126669674, false) { _: Composer, _: Int ->
}

/**
 * The reception in-apps (offer, guide, benefits top/bottom, timers): the banner picture with the
 * close button, and below it the body chosen by banner name and template; service cards report
 * their position and link to [onServiceClick].
 */
@Composable
fun ReceptionInAppBottomPinnedContent(
    inApp: InAppUiModel,
    contentPadding: PaddingValues,
    onCloseClick: () -> Unit,
    onServiceClick: (Int, PopularLink) -> Unit,
) {
    FullScreenBottomPinnedLayout(
        image = ReceptionInAppBottomPinnedContentReceptionInAppBottomPinnedContentClosure(inApp, onCloseClick),
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        content = ReceptionInAppBottomPinnedContentReceptionInAppBottomPinnedContentClosure2(0.dp, inApp, onServiceClick),
    )
}

/** Title and text of the banner, centred for the compact layout. */
@Composable
internal fun TitleAndDescription(uiModel: InAppUiModel) {
    val textAlign = if (uiModel.isCompactLayout) TextAlign.Center else TextAlign.Start
    if (uiModel.title.isNotBlank()) {
        AnnotatedText(
            buildStyledDescription(uiModel),
            textAlign,
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
    }
    if (uiModel.text.isNotBlank()) {
        Description(uiModel.text, textAlign, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
    }
}

/** The guide templates: title and text, then the service cards, as many in a row as the layout spans. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun GuideContent(uiModel: InAppUiModel, onLinkClick: (Int, PopularLink) -> Unit) {
    TitleAndDescription(uiModel)
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = uiModel.getSpanCount(),
        content = ReceptionInAppBottomPinnedContentGuideContentClosure2(uiModel, onLinkClick),
    )
}

/** BENEFITS_TOP: the benefits above the title and text. */
@Composable
internal fun BottomPinnedBody(uiModel: InAppUiModel) {
    Benefits(uiModel)
    TitleAndDescription(uiModel)
}

/** BENEFITS_BOTTOM: the title and text, then the benefits. */
@Composable
internal fun BottomPinnedContent(uiModel: InAppUiModel) {
    TitleAndDescription(uiModel)
    Benefits(uiModel)
}

/** EXPIRING_POINTS: the title and text tell of the points that expire. */
@Composable
internal fun ContentWithPoints(uiModel: InAppUiModel) {
    TitleAndDescription(uiModel)
}

@Composable
private fun Benefits(uiModel: InAppUiModel) {
    val benefits = uiModel.content?.benefitItems.orEmpty()
    if (benefits.isNotEmpty()) {
        InAppCustomBenefits(
            benefits,
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )
    }
}
