/*
 * Fills a FlowRow with one ServiceCard for each PopularLink among the in-app content's services.
 * Each card has weight 1, so cards in the same row share its width equally. A click reports the
 * card's index and its link to onLinkClick. FlowRowScope needs the ExperimentalLayoutApi opt-in.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.compose.component.card.ServiceCard
import ru.dorretro.core.ui.inapp.InAppUiModel

@OptIn(ExperimentalLayoutApi::class)
internal class ReceptionInAppBottomPinnedContentGuideContentClosure2(
    val uiModel: InAppUiModel,
    val onLinkClick: (Int, PopularLink) -> Unit,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        with(flowRowScope) {
            // Null content adds no cards; the content's services are its popular links.
            uiModel.content?.services?.filterIsInstance<PopularLink>()?.forEachIndexed { index, popularLink ->
                val modifier = Modifier.weight(1.0f, true)
                // The index counts only PopularLink items after filtering, so with services [x, a,
                // b], where x is not a link, a gets 0. Remembering the lambda gives ServiceCard
                // the same instance until the callback, index or link changes.
                val onClick = remember(onLinkClick, index, popularLink) {
                    { onLinkClick(index, popularLink) }
                }
                ServiceCard(
                    popularLink.name,
                    popularLink.imageUrl,
                    popularLink.price,
                    modifier,
                    onClick,
                )
            }
        }
    }
}
