/*
 * Builds the Ozon certificate details screen in Jetpack Compose from a UiState and a set of
 * callbacks. The public screen passes the back callback to the scaffold's top bar, and passes the
 * state, copy callback and retry callback to its content. OzonCertificateDetails lays out a
 * scrolling column with a banner, the code card and the detail sections, all read from
 * OzonCertificateDetailsUiModel. CertificateDetail draws an icon-and-title header with slot
 * content under it, and CertificateCodeField frames the code in a bordered card. These composables
 * keep no state apart from the scroll position and the remembered resource list; the actual
 * copying is handed to onCopyClick.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BulletListFromResources
import ru.dorretro.core.ui.compose.component.card.CardWithLabels
import ru.dorretro.core.ui.model.UiState

/**
 * Экран деталей сертификата Ozon.
 *
 * @param uiState       состояние экрана.
 * @param onBackClick   вызывается при нажатии «назад».
 * @param onCopyClick   вызывается при клике на поле с кодом сертификата.
 * @param onRetry       вызывается при повторной попытке загрузки.
 * @param modifier      модификатор экрана.
 *
 */
@Composable
fun OzonCertificateDetailsScreen(
    uiState: UiState<OzonCertificateDetailsUiModel>,
    onBackClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back handling goes only to the top bar; the load state, copy action and retry action all go
    // to the content.
    NpScaffold(
        modifier = modifier,
        topBar = OzonCertificateDetailsScreenOzonCertificateDetailsScreenClosure(onBackClick),
        content = OzonCertificateDetailsScreenOzonCertificateDetailsScreenClosure2(uiState, onCopyClick, onRetry),
    )
}

/**
 * Контент экрана.
 *
 * Вертикально прокручиваемый столбец: изображение, поле с кодом сертификата и список деталей.
 *
 * @param model       данные экрана.
 * @param onCopyClick вызывается при клике на [CertificateCodeField].
 * @param values      отступы скаффолда.
 * @param modifier    модификатор отступов (необязательный).
 *
 */
@Composable
fun OzonCertificateDetails(
    model: OzonCertificateDetailsUiModel,
    onCopyClick: (String) -> Unit,
    values: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Both paddings come after verticalScroll, so they apply inside the scrollable area. The
    // scaffold insets and the 24dp bottom gap therefore scroll with the content instead of
    // shrinking the viewport. The 24dp spacing separates the banner, the code card and the details
    // block.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp)
            .padding(values),
    ) {
        // FillWidth scales the banner to the full screen width and lets its height follow the
        // image's aspect ratio.
        Image(
            painter = painterResource(R.drawable.ozon_pre_view_banner),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        // The click handler is on the whole card, not just the copy icon. A tap anywhere on it
        // passes the current activationCode to onCopyClick.
        CertificateCodeField(
            code = model.activationCode,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickableNoRipple(onClick = { onCopyClick(model.activationCode) })
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        ) {
            // The body is indented 32dp so it starts past the header. With a 24dp icon plus the
            // Row's 8dp gap, 24 + 8 = 32, which puts it under the title text.
            CertificateDetail(
                iconRes = R.drawable.certificate_check_round_icon,
                descriptionRes = R.string.ozon_certificate_sub_terms,
            ) {
                // activeTill is passed as a format argument into the description string resource.
                Text(
                    text = stringResource(R.string.ozon_certificate_sub_terms_description, model.activeTill),
                    color = NpTheme.colors.text,
                    style = NpTheme.typography.body,
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 4.dp,
                        )
                )
            }
            // This section's body comes from a closure built from the model rather than from an
            // inline lambda.
            CertificateDetail(
                iconRes = R.drawable.certificate_discount_icon,
                descriptionRes = R.string.ozon_certificate_discount_detail,
                content = OzonCertificateDetailsScreenOzonCertificateDetailsClosure1x2x2(model),
            )
            CertificateDetail(
                iconRes = R.drawable.certificate_subscription_icon,
                descriptionRes = R.string.ozon_certificate_subscription,
                content = OzonCertificateDetailsScreenOzonCertificateDetailsClosure1x2x3(model),
            )
            // The empty content lambda means this section shows only its icon-and-title header.
            CertificateDetail(
                iconRes = R.drawable.certificate_broadcast_icon,
                descriptionRes = R.string.ozon_certificate_device,
            ) {}
        }
    }
}

/**
 * The same modifier is applied to both the outer Column and the header Row. The caller's content
 * is placed below the header within that Column.
 */
@Composable
private fun CertificateDetail(
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = NpTheme.colors.detailIcon,
            )
            Text(
                text = stringResource(descriptionRes),
                color = NpTheme.colors.text,
                style = NpTheme.typography.title,
            )
        }
        // This calls the slot with the Column's receiver, so the content can use ColumnScope
        // modifiers and stacks under the header row.
        content(this)
    }
}

/**
 * Поле отображения кода сертификата: код и иконка копирования.
 *
 * @param code     код сертификата.
 * @param modifier модификатор отступов (необязательный).
 */
@Composable
private fun CertificateCodeField(
    code: String,
    modifier: Modifier = Modifier,
) {
    // The label is drawn in the card's top-left label slot. The content lambda receives
    // contentPadding from CardWithLabels, and the fixed 20/10/20/20dp padding is applied on top of
    // it.
    CardWithLabels(
        border = BorderStroke(1.dp, NpTheme.colors.border),
        shape = RoundedCornerShape(16.dp),
        modifier = modifier
            .fillMaxWidth(),
        topLeftLabel = {
            Text(
                text = stringResource(R.string.ozon_certificate_code_label),
                style = NpTheme.typography.body,
                color = NpTheme.colors.text,
                modifier = Modifier
                    .padding(start = 0.dp, end = 8.dp, top = 10.dp, bottom = 2.dp)
                    .fillMaxWidth(),
            )
        }
    ) { contentPadding ->
        // Строка с кодом и иконкой копирования.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(contentPadding)
                .padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
        ) {
            // weight(1f) gives the code all the width the icon leaves free. This keeps the copy
            // icon pinned to the end even when the code is long.
            Text(
                text = code,
                style = NpTheme.typography.code,
                color = NpTheme.colors.codeText,
                modifier = Modifier
                    .weight(1f),
            )
            // The icon has no click handler of its own; copying relies on the clickable modifier
            // the caller puts on the whole field.
            Icon(
                painter = painterResource(R.drawable.copy_icon),
                contentDescription = null,
                tint = NpTheme.colors.copyIcon,
            )
        }
    }
}

/**
 * Список «Как пользоваться» на основе [BulletListFromResources].
 *
 * Каждый пункт — строка `R.string.ozon_how_to_use_item_N`.
 *
 * @param modifier модификатор отступов.
 *
 */
@Composable
private fun HowToUseBullets(
    modifier: Modifier = Modifier,
) {
    // remember creates the list once per composition and reuses it across recompositions instead
    // of rebuilding it.
    val items = remember {
        listOf(
            R.string.ozon_how_to_use_item_1,
            R.string.ozon_how_to_use_item_2,
            R.string.ozon_how_to_use_item_3,
        )
    }
    // BulletListFromResources receives resource ids and resolves them itself. Adding a step only
    // requires a new string id in the list above.
    BulletListFromResources(
        stringResources = items,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        spacing = 8.dp,
        textStyle = NpTheme.typography.body,
        paddingStart = 9.dp,
        height = 6.dp,
        modifier = modifier,
        textColor = NpTheme.colors.text,
        bulletAlignment = Alignment.Top,
        bulletColor = NpTheme.colors.bullet,
    )
}
