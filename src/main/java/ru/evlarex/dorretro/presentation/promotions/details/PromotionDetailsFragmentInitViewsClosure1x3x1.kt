/*
 * Shows the promotion's HTML text inside the app theme and shows nothing when that text is blank.
 * The fragment's count sets how many lines are visible. Expanding hides the counter view and lifts
 * the limit to Int.MAX_VALUE. Collapsing shows the counter again and brings the limit back to five
 * lines.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextOverflow
import ru.evlarex.dorretro.databinding.FragmentPromotionDetailsBinding
import ru.dorretro.core.compose.theme.AppTheme
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.htmltext.HtmlText

/**
 * Compose content for the promotion text. It reads text and count, so a change to either
 * recomposes it.
 */
internal class PromotionDetailsFragmentInitViewsClosure1x3x1(
    private val fragment: PromotionDetailsFragment,
    private val binding: FragmentPromotionDetailsBinding,
    private val composeView: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme(false) {
            // Text made only of whitespace counts as blank, so the theme wrapper is drawn with
            // nothing inside it.
            if (!fragment.text.value.isBlank()) {
                // With count at 5, text longer than five lines is cut at the fifth line and ends
                // with an ellipsis. The expand and collapse callbacks only write the fragment's
                // state and the counter's visibility.
                HtmlText(
                    text = fragment.text.value,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = fragment.count.intValue,
                    onExpand = {
                        binding.counterTextView.visibility = View.GONE
                        fragment.count.intValue = Int.MAX_VALUE
                    },
                    onCollapse = {
                        binding.counterTextView.visibility = View.VISIBLE
                        fragment.count.intValue = 5
                    }
                )
            }
        }
    }
}
