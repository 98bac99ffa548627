package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The promocode block of a custom in-app: the code in a [PromocodeField] in the in-app's
 * [colors]; a tap anywhere on it calls [onInviteClick].
 */
@Composable
fun InAppCustomPromocodeField(
    text: String,
    onInviteClick: () -> Unit,
    colors: PromocodeFieldColors = PromocodeFieldDefaults.colors(),
    textStyle: TextStyle = NpTheme.typography.body,
    modifier: Modifier = Modifier,
) {
    PromocodeField(
        promocodeText = text,
        onCopyClick = onInviteClick,
        modifier = modifier,
        colors = colors,
        style = textStyle,
    )
}
