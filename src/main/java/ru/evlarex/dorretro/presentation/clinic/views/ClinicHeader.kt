/*
 * Builds the clinic screen header: a photo pager (or one placeholder image when there are no
 * photos), a dots indicator, and a rating card that overlaps the bottom of the image, followed by
 * the awards slot and the centered clinic name. ClinicHeader creates the pager state only when
 * photos exist and passes that same state to Photos and to the indicator, so both follow the
 * current page. AvatarLayout measures its three slots by index and places the body and footer
 * relative to the avatar's height.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations

import kotlin.math.roundToInt

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doctor.views.ReviewsCard
import ru.dorretro.core.compose.NpDotsIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.getColorFromAttr
import ru.dorretro.core.ui.utils.CropTransformation

@Composable
fun ClinicHeader(
  clinic: Clinic,
  awards: @Composable ColumnScope.(contentPadding: PaddingValues) -> Unit,
  onResponsesClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    // No pager without photos: a single placeholder image is shown instead
    val pagerState = if (clinic.photos.isNotEmpty()) {
      // The page count lambda reads the photo list size, so there is one page per photo URL.
      rememberPagerState { clinic.photos.size }
    } else {
      null
    }

    AvatarLayout(
      avatar = {
        Photos(
          photos = clinic.photos,
          pagerState = pagerState
        )
      },
      footer = {
        if (pagerState != null && clinic.photos.size > 1) {
          NpDotsIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(bottom = 4.dp)
          )
        }
      },
      body = {
        ReviewsCard(
          rating = clinic.rating ?: 0f,
          reviewsCount = clinic.responsesCount ?: 0,
          availableAnswers = clinic.scoresCount ?: 0,
          onResponsesClick = onResponsesClick
        )
      }
    )

    Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(top = 12.dp).align(Alignment.CenterHorizontally)) {
      // The awards slot receives its horizontal padding as an argument instead of a modifier, so
      // it decides where to apply it.
      awards(PaddingValues(horizontal = 16.dp))
      Text(
        text = clinic.name,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.headerH4,
        textAlign = TextAlign.Center,
        modifier = Modifier.testTag("TextClinicName").fillMaxWidth(1f).padding(horizontal = 16.dp)
      )
    }
  }
}

@Composable
fun Photos(
  photos: List<String>,
  pagerState: PagerState?,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  // The drawable's color is resolved from a theme attribute. Remembering it keeps the same
  // instance across recompositions, so the async painter built from it stays stable.
  val errorPlaceholder = remember { ColorDrawable(context.getColorFromAttr(R.attr.neutralLo20)) }
  val errorImage = painterResource(id = R.drawable.ic_clinic_placeholder)

  if (pagerState != null) {
    // Each page builds a request for photos[page] that crops toward the top of the image. The
    // fixed aspect ratio keeps every page the same height.
    HorizontalPager(
      state = pagerState,
      pageContent = { page ->
        val model = ImageRequest.Builder(context)
          .data(photos[page])
          .transformations(CropTransformation(CropTransformation.CropType.TOP))
          .build()

        val imagePainter = when {
          // In previews the static drawable is the placeholder. At runtime a painter over the
          // theme-colored ColorDrawable is shown until the photo loads.
          LocalInspectionMode.current -> errorImage
          else -> rememberAsyncImagePainter(errorPlaceholder)
        }

        AsyncImage(
          model = model,
          contentDescription = null,
          modifier = modifier.aspectRatio(1.3204225f),
          placeholder = imagePainter,
          error = errorImage
        )
      }
    )
  } else {
    val imagePainter = when {
      LocalInspectionMode.current -> errorImage
      else -> rememberAsyncImagePainter(errorPlaceholder)
    }

    // Without photos, the bundled placeholder is loaded through AsyncImage with Crop at the same
    // aspect ratio, so the header keeps the pager's proportions.
    AsyncImage(
      model = R.drawable.ic_clinic_placeholder,
      contentDescription = null,
      contentScale = ContentScale.Crop,
      modifier = modifier.aspectRatio(1.3204225f),
      placeholder = imagePainter,
      error = errorImage
    )
  }
}

@Composable
@Suppress("LongParameterList")
fun AvatarLayout(
  avatar: @Composable () -> Unit,
  footer: @Composable () -> Unit,
  body: @Composable () -> Unit,
  modifier: Modifier = Modifier
) {
  Layout(
    contents = listOf(avatar, footer, body),
    modifier = modifier,
    measurePolicy = MultiContentMeasurePolicy { measurables, constraints ->
      val avatarMeasurablesList = measurables[ClinicAvatar]
      val bodyMeasurablesList = measurables[ClinicBody]
      val footerMeasurablesList = measurables[ClinicFooter]

      // Avatar and body are required: first() throws if either slot emits nothing. All three slots
      // get the parent constraints unchanged.
      val avatar = avatarMeasurablesList.first().measure(constraints)
      val footer = footerMeasurablesList.firstOrNull()?.measure(constraints)
      val body = bodyMeasurablesList.first().measure(constraints)
      // The body overlaps the bottom half of its own height with the avatar
      val offset = body.height / 2
      // With an avatar 300px high and a body 100px high, the offset is 50, the layout is 350 high,
      // the body starts at y 250 and ends at the layout's bottom.
      val layoutHeight = avatar.height + offset
      val layoutWidth = avatar.width

      layout(layoutWidth, layoutHeight) {
        avatar.place(0, 0)
        body.place(
          x = 0,
          y = avatar.height - offset
        )
        footer?.place(
          x = 0,
          y = avatar.height - offset - footer.height - 16.dp.toPx().roundToInt()
        )
      }
    }
  )
}

/**
 * These indices must match the order of the contents list passed to Layout.
 */
private const val ClinicAvatar = 0
private const val ClinicFooter = 1
private const val ClinicBody = 2
