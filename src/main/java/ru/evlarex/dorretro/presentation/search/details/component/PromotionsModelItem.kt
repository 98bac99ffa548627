package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView

/**
 * The listing's promotions block: the home screen's PromotionsBlockView with the model's title and
 * promotions; clicks, selection and binding go to [listener].
 */
@Composable
fun PromotionsBlock(
    model: PromotionsModel,
    listener: PromotionsBlockView.PromotionsListener,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(model.titleRes)
    AndroidView(
        factory = { context -> PromotionsBlockView(context) },
        update = { view ->
            view.listener = listener
            view.textTitle = title
            view.setData(model.result.promotions)
        },
        modifier = modifier.fillMaxWidth(),
    )
}
