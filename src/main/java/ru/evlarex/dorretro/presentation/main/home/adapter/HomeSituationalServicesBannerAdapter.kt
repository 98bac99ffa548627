/*
 * Shows home-screen situational service banners in a RecyclerView, with each row drawn by Jetpack
 * Compose inside a ComposeView. The adapter gives every holder one composition that reads the
 * holder's banner state, and binding only swaps that state, which recomposes the card. The card
 * lays out a text column on the left and a fixed-size remote image on the right with a custom
 * measure policy, over a gradient built from the banner's colors or theme defaults. Clicks on the
 * whole card call the adapter's click provider. Visibility changes go to a handler built from the
 * holder and a saveable flag.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import kotlin.math.max
import ru.dorretro.core.compose.modifier.surfaceBrush
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.onVisibilityChanged
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.HomeLazyProvider


/**
 * Passes both providers to every holder it creates.
 */
class HomeSituationalServicesBannerAdapter(
    val onClick: HomeLazyProvider,
    val onVisible: HomeLazyProvider,
) : ListAdapter<StaticBanner, HomeSituationalServicesBannerAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<StaticBanner>() {
            /**
             * Identity is whole-object equality, so a banner whose fields change counts as a
             * removal plus an insertion, not an in-place change. That means areContentsTheSame
             * only runs for equal items and always returns true.
             */
            override fun areItemsTheSame(
                oldItem: StaticBanner,
                newItem: StaticBanner,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: StaticBanner,
                newItem: StaticBanner,
            ): Boolean = oldItem == newItem
        },
    ) {
    class ViewHolder(
        view: ComposeView,
        val onClick: HomeLazyProvider,
        val onVisible: HomeLazyProvider,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Starts null, so the card draws nothing until onBindViewHolder sets a banner. Writing a
         * new value recomposes the content set in init rather than building a new composition.
         */
        val banner: MutableState<StaticBanner?> = mutableStateOf(null)

        init {
            // setContent runs once per holder, so a recycled holder keeps the same composition and
            // only its banner state changes.
            view.setContent {
                NpTheme(false) {
                    // A null banner emits nothing, which leaves the row empty.
                    banner.value?.let { it ->
                        // Saveable per-item state, handed to the visibility callback together with this holder
                        val state = rememberSaveable { mutableStateOf(false) }

                        // Clicking the card calls the adapter's onClick provider as a function,
                        // with no banner argument.
                        SituationalServicesBanner(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 20.dp,
                                )
                                .onVisibilityChanged(
                                    remember(state, this@ViewHolder) {
                                        // The callback is remembered with the flag and this holder
                                        // as keys, so it is rebuilt only when one of them changes.
                                        // Each visibility change is passed straight to the handler
                                        // as a Boolean.
                                        val handler = ChatLambdaHandler(21, this@ViewHolder, state)
                                        val onVisible: (Boolean) -> Unit = { visible -> handler.invoke(visible) }
                                        onVisible
                                    },
                                ),
                            data = it,
                            onClick = { onClick() },
                        )
                    }
                }
            }
        }
    }

    // Each holder gets a fresh ComposeView plus the adapter's providers. viewType is ignored, so
    // all rows share one holder type.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            view = ComposeView(parent.context),
            onClick = onClick,
            onVisible = onVisible,
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Binding only writes the state, and the holder's existing composition picks up the new
        // banner.
        val banner = getItem(position)
        holder.banner.value = banner
    }
}

@Composable
fun SituationalServicesBanner(data: StaticBanner, onClick: () -> Unit, modifier: Modifier) {
    // Each gradient end falls back on its own. A banner color with a base but no secondary uses
    // its base for the start and the theme's end color for the end.
    val startColor = data.color?.base?.let { Color(it) } ?: NpTheme.colors.bannerGradientStart
    val endColor = data.color?.secondary?.let { Color(it) } ?: NpTheme.colors.bannerGradientEnd

    // The two lambdas in contents become measurables[0] and measurables[1] in the policy, so their
    // order decides which slot is the image.
    Layout(
        contents = listOf(
            @Composable {
                // The box has a fixed 141 by 156 dp size. Crop with BottomCenter fills the box and
                // trims from the top and sides, keeping the bottom of the image. A failed load
                // shows the same placeholder drawable through painterResource.
                AsyncImage(
                    modifier = Modifier.size(
                        width = 141.dp,
                        height = 156.dp
                    ),
                    model = data.imageLink,
                    placeholder = previewPainter(R.drawable.card_situational_services_banner_placeholder),
                    error = painterResource(R.drawable.card_situational_services_banner_placeholder),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.BottomCenter
                )
            },
            @Composable {
                // There is no end padding, so the column's right edge meets the image slot
                // directly.
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Null means no caption. Zero uses a separate today string, while other counts
                    // pick the plural form by days and also pass days as the format argument; for
                    // example, 5 selects the form for 5 and inserts 5.
                    data.titleLeftDays?.let { days ->
                        val text =
                            if (days == 0) stringResource(R.string.application_info_today)
                            else pluralStringResource(R.plurals.application_info_days, days, days)
                        Text(
                            text = text,
                            style = NpTheme.typography.caption,
                            color = NpTheme.colors.textAccent,
                        )
                    }

                    // A blank title is skipped, so the button's 12 dp top padding then follows the
                    // caption directly.
                    if (data.title.isNotBlank()) {
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = data.title,
                            color = Color.White,
                            style = NpTheme.typography.title,
                        )
                    }

                    if (data.buttonText.isNotBlank()) {
                        // The first padding sits outside the rounded background as a gap, and the
                        // second sits inside it as the button's inner spacing.
                        Row(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .background(NpTheme.colors.buttonBackground, RoundedCornerShape(12.dp))
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = data.buttonText,
                                color = Color.White,
                                style = NpTheme.typography.button,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_right_24),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        ),
        measurePolicy = remember {
            // Content on the left, image pinned to the right edge
            object : MultiContentMeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<List<Measurable>>,
                    constraints: Constraints
                ): MeasureResult {
                    val imageMeasurables = measurables[0]
                    val contentMeasurables = measurables[1]
                    // Each slot must emit exactly one root layout. Both lambdas above do, and
                    // adding a sibling composable in either would make these checks throw.
                    require(imageMeasurables.size == 1) { "image should emit only one @Composable" }
                    require(contentMeasurables.size == 1) { "content should emit only one @Composable" }

                    val imageMeasurable = imageMeasurables.first()
                    val contentMeasurable = contentMeasurables.first()

                    // Intrinsic queries give the image's size without measuring it, and here they
                    // come from its fixed size modifier.
                    val imageWidth = imageMeasurable.maxIntrinsicWidth(constraints.maxHeight)
                    val imageHeight = imageMeasurable.minIntrinsicHeight(constraints.maxWidth)

                    // The content gets whatever width the image leaves; for example, maxWidth 1000
                    // px and an image 300 px wide leave 700 px.
                    val contentWidth = constraints.maxWidth - imageWidth
                    // Card height is the taller of the image and the content wrapped to that
                    // width, so a long title can make the card taller than the image.
                    val height = max(
                        imageHeight,
                        contentMeasurable.minIntrinsicHeight(contentWidth)
                    )

                    // Dropping minWidth lets both children be narrower than the card.
                    val looseConstraints = constraints.copy(minWidth = 0)

                    // The image is forced to exactly the card height, so with Crop it fills the
                    // full height even when the content is taller.
                    val imagePlaceable = imageMeasurable.measure(looseConstraints.copy(minHeight = height, maxHeight = height))
                    val contentPlaceable = contentMeasurable.measure(looseConstraints.copy(maxWidth = contentWidth))

                    // Width comes from minWidth, which the caller's fillMaxWidth raises to the
                    // full available width.
                    val width = constraints.minWidth
                    val spacing = width - contentPlaceable.width - imagePlaceable.width
                    // Worked through: width 1000, content 600 and image 300 give spacing 100 and
                    // imageX 700. That equals width minus image width, so the image touches the
                    // right edge whatever the content width.
                    val imageX = spacing + contentPlaceable.width

                    // The reported height is the computed max, so a taller image stays within
                    // the reported bounds.
                    return layout(width, height) {
                        // Both children start at the top, so the content is not centred vertically
                        // when the image is taller.
                        contentPlaceable.place(0, 0)
                        imagePlaceable.place(imageX, 0)
                    }
                }
            }
        },
        modifier = modifier
            .surfaceBrush(
                0.dp,
                Brush.linearGradient(0.39f to startColor, 1f to endColor),
                RoundedCornerShape(18.dp)
            )
            .clickable(onClick = onClick)
    )
}
