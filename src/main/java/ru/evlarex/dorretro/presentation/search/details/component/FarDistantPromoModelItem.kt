package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun FarDistantPromoModelItem(
    model: FarDistantPromoModel,
    listener: FarDistantPromoModelListener,
    modifier: Modifier = Modifier,
) {
    val strokeColor = NpTheme.colors.stroke

    // Outer padding sits outside the rounded border, leaving a 16dp side gap and a 20dp vertical
    // gap around the card.
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .surfaceWithColors(
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.5.dp, strokeColor),
                elevation = 32.dp,
            )
    ) {
        // The factory runs once per view creation; the update block rebinds later changes to model
        // or listener to an existing block.
        AndroidView(
            factory = { context ->
                FarDistantPromoBlock(context)
                    .apply {
                        // Bound at creation; a new model passed on recomposition is applied in
                        // the update block.
                        bind(model.data)
                        // Bound method reference; the update block replaces it with the current
                        // listener.
                        onItemClickListener = listener::onItemClick
                    }
            },
            update = { block ->
                block.bind(model.data)
                block.onItemClickListener = listener::onItemClick
            },
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
