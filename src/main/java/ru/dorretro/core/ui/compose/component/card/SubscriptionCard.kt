/*
 * Builds a subscription promo card from a BannerCard with an image slot and a text slot, plus an
 * optional countdown pill that sits on top of it. SubscriptionCard chooses the inner padding from
 * the card type and passes the appearance colours to the background, the content and the
 * countdown. It then fills the image slot with SubscriptionCardImage and the text slot with
 * SubscriptionCardContent. ConsultationSubscriptionCard is a fixed preset of it, and
 * SubscriptionCountdown reads its remaining time by calling the supplied lambda while it composes.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surfaceBrush
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.model.TimerCountdown

/**
 * onAction has two jobs: it is handed to the content, and whether it is non-null decides if the
 * countdown overlay appears at all.
 */
@Composable
fun SubscriptionCard(
    text: AnnotatedString,
    button: String,
    image: String,
    type: SubscriptionCardType,
    modifier: Modifier,
    title: String = "",
    countdownLabel: String = "",
    onAction: (() -> TimerCountdown?)? = null,
    appearance: SubscriptionSmallCardAppearance,
    onClick: (() -> Unit)?
) {
    // The padding is passed as a raw Float (its value in dp) to the content, and it also moves the
    // countdown down, so both stay in line with each other.
    val contentPadding = when (type) {
        SubscriptionCardType.Big -> 12.dp
        SubscriptionCardType.Small -> 8.dp
    }

    Box(modifier) {
        // When onClick is null the card gets no clickable modifier, so it has no ripple and takes
        // no click semantics.
        val itemClickableModifier = when (onClick) {
            null -> Modifier
            else -> Modifier.clickable(onClick = onClick)
        }
        BannerCard(
            modifier = Modifier
                .fillMaxWidth()
                .surfaceBrush(
                    brush = appearance.cornerShape(type).value,
                    shape = RoundedCornerShape(18.dp)
                )
                .then(itemClickableModifier),
            image = {
                SubscriptionCardImage(
                    image = image,
                    type = type
                )
            },
            content = {
                SubscriptionCardContent(
                    title = title,
                    description = text,
                    buttonText = button,
                    appearance = appearance,
                    padding = contentPadding.value,
                    onAction = onAction?.let { { it() } },
                    type = type
                )
            }
        )
        // The countdown is drawn after the BannerCard inside the same Box, so it is painted over
        // the card's top-start corner. Its top offset is contentPadding plus 4, which gives 16dp
        // for Big and 12dp for Small.
        onAction?.let {
            SubscriptionCountdown(
                label = countdownLabel,
                timer = onAction,
                containerColor = appearance.backgroundColor().value,
                contentColor = appearance.borderColor().value,
                modifier = Modifier.padding(start = 16.dp, top = contentPadding + 4.dp)
            )
        }
    }
}

/**
 * A blank image string sends SubscriptionCardImage to its built-in picture, and a null onAction
 * means no countdown is shown.
 */
@Composable
fun ConsultationSubscriptionCard(
    type: SubscriptionCardType,
    modifier: Modifier,
    title: String = "",
    appearance: SubscriptionSmallCardAppearance = SubscriptionCardDefaults.primaryAppearance(),
    onClick: (() -> Unit)?
) {
    SubscriptionCard(
        text = AnnotatedString("Онлайн-консультации со специалистами от 660 ₽/мес"),
        button = "Подробнее",
        image = "",
        type = type,
        modifier = modifier,
        title = title,
        onAction = null,
        appearance = appearance,
        onClick = onClick
    )
}

/**
 * The container uses the appearance background colour, while the text is tinted with the border
 * colour by the caller.
 */
@Composable
fun SubscriptionCountdown(
    label: String,
    timer: () -> TimerCountdown?,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .background(
                color = containerColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_clock),
            contentDescription = null
        )

        // The timer lambda is called during composition. A null result, or a null timeLeft, makes
        // the template show zero for hours, minutes and seconds.
        val time = timer()

        // The label is trimmed and joined to the formatted time by exactly one space. For example,
        // "Ends in " becomes "Ends in" followed by the template.
        Text(
            modifier = Modifier,
            text = "${label.trim()} ${
                stringResource(
                    id = ru.dorretro.core.ui.R.string.card_subscription_countdown_text_template,
                    time?.timeLeft?.inWholeHours ?: 0L,
                    time?.timeLeft?.minutesPart ?: 0L,
                    time?.timeLeft?.secondsPart ?: 0L
                )
            }",
            maxLines = 1,
            style = NpTheme.typography.caption,
            color = contentColor
        )
    }
}

@Composable
fun SubscriptionCardImage(
    image: String,
    type: SubscriptionCardType
) {
    // isBlank treats a string made only of whitespace as empty, so such a string also falls back
    // to the built-in picture.
    if (!image.isBlank()) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.size(
                width = when (type) {
                    // A remote image is sized by type, 132x148dp for Big and 105x96dp for Small,
                    // and it is anchored at the bottom-right corner of that box.
                    SubscriptionCardType.Big -> 132.dp
                    SubscriptionCardType.Small -> 105.dp
                },
                height = when (type) {
                    SubscriptionCardType.Big -> 148.dp
                    SubscriptionCardType.Small -> 96.dp
                }
            ),
            placeholder = previewPainter(R.drawable.image_consultation),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Fit
        )
    } else {
        // Без ссылки на изображение показывается встроенная картинка, выходящая за границы блока
        Box(modifier = Modifier.size(105.dp, 78.dp)) {
            // The box reserves 105x78dp for layout. The unbounded wrapContentSize lets the
            // 132.85x134.05dp image draw past that box, shifted 6dp right and 20dp up. This
            // fallback ignores the card type.
            AsyncImage(
                model = R.drawable.image_consultation,
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize(align = Alignment.TopStart, unbounded = true)
                    .size(132.85.dp, 134.05.dp)
                    .offset(x = 6.dp, y = (-20).dp),
                placeholder = previewPainter(R.drawable.image_consultation),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }
    }
}
