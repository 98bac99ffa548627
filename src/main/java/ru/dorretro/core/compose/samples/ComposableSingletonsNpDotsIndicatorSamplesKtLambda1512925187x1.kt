/*
 * Shows a horizontal pager of eleven remembered pages with a centered dots indicator below it, and
 * both are driven by the same pager state. The pager's page count is read from the page list, so
 * the pager and the indicator work from one source of truth.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.DotsIndicator

/**
 * Sample pager with a DotsIndicator below it.
 */
internal class ComposableSingletonsNpDotsIndicatorSamplesKtLambda1512925187x1 : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		Column {
			val pages = remember { mutableStateListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10) }
			// The page count is a lambda that reads the snapshot list, so the count is read again
			// on each call rather than fixed at eleven.
			val pagerState = rememberPagerState(pageCount = { pages.size })
			HorizontalPager(
				state = pagerState,
				contentPadding = PaddingValues(16.dp),
				pageSpacing = 16.dp,
				pageContent = ComposableSingletonsNpDotsIndicatorSamplesKtLambda1512925187x1x1x1(pages)
			)
			Spacer(modifier = Modifier.height(16.dp))
			// Uses the same pagerState as the pager above, so the dots follow the pager.
			DotsIndicator(pagerState, Modifier.align(Alignment.CenterHorizontally))
			Spacer(modifier = Modifier.height(16.dp))
		}
	}
}
