/*
 * Draws the front column of the reception bottom-pinned in-app, shifted down by topOffset, and
 * picks its body by banner name and then by template type. EXPIRING_POINTS always gets
 * ContentWithPoints, whatever its template. Other names branch on the template type's ordinal from
 * 8 to 12. Any other ordinal leaves the column empty. onLinkClick is used only by the guide
 * branches.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class ReceptionInAppBottomPinnedContentReceptionInAppBottomPinnedContentClosure2(
    val topOffset: Dp,
    val uiModel: InAppUiModel,
    val onLinkClick: (Int, PopularLink) -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // offset moves where the column is drawn without changing its measured size.
        Column(
            modifier = Modifier.fillMaxWidth().offset(y = topOffset),
        ) {
            when (uiModel.name) {
                BannerName.EXPIRING_POINTS -> {
                    ContentWithPoints(uiModel)
                }
                else -> {
                    // Branches by the ordinal of the template type.
                    when (uiModel.templateType.ordinal) {
                        // Ordinals follow the declaration order of the enum's constants, so adding
                        // or reordering constants changes which branch each template type reaches.
                        8 -> {
                            TitleAndDescription(uiModel)
                        }
                        // Ordinals 9 and 10 render the same GuideContent, which gets the click
                        // callback.
                        9 -> {
                            GuideContent(uiModel, onLinkClick)
                        }
                        10 -> {
                            GuideContent(uiModel, onLinkClick)
                        }
                        11 -> {
                            BottomPinnedBody(uiModel)
                        }
                        12 -> {
                            BottomPinnedContent(uiModel)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
