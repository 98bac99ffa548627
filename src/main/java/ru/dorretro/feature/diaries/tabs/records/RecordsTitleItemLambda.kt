/*
 * Renders the records title item as a Column that holds an illustration above a centered,
 * localized caption. The Column takes scope.b(Modifier), the theme background and the horizontal
 * alignment Alignment.Companion.n. The companion exposes the single instance that
 * RecordsTabScreenSingletons.recordsTitleLambda wraps.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.dorretro.feature.diaries.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class RecordsTitleItemLambda : @Composable (LazyItemScope) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope) {
    Column(
        modifier = scope.b(Modifier).background(NpTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Companion.n,
    ) {
      // The top and bottom spacers have equal weight 1f, so any spare height in the Column is
      // split evenly between them. This keeps the image and text vertically centered. Weight only
      // has an effect while the Column's height is bounded.
      Spacer(Modifier.weight(1f))
      Image(painter = painterResource(R.drawable.img_diary_records_title), contentDescription = null,
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          contentScale = ContentScale.Companion.d)
      Text(text = stringResource(R.string.has_records),
          modifier = Modifier.padding(horizontal = 16.dp), color = NpTheme.colors.gray600,
          textAlign = TextAlign.Center, style = NpTheme.typography.body)
      Spacer(Modifier.weight(1f))
    }
  }

  internal companion object {
    public val instance: RecordsTitleItemLambda = RecordsTitleItemLambda()
  }
}
