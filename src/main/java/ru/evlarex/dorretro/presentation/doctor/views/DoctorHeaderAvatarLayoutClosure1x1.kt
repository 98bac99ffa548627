/*
 * Measure policy that overlaps a rating badge onto the bottom edge of an avatar and centers it
 * horizontally. Each slot must hold at least one measurable, because first() throws on an empty
 * list.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Замеряет аватар (слот 0) и рейтинг (слот 1).
 * Высота раскладки равна высоте аватара плюс половина высоты рейтинга.
 */
internal object DoctorHeaderAvatarLayoutClosure1x1 : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        val avatar = measurables[0]
        val rating = measurables[1]

        // Both children get the full incoming constraints, so the rating may come out wider than
        // the avatar and then gets a negative x offset.
        val avatarPlaceable = avatar.first().measure(constraints)
        val ratingPlaceable = rating.first().measure(constraints)
        // Integer division, so an odd height rounds down: 25 gives 12. With an 80x80 avatar and a
        // 40x24 rating, the layout is 80x92 and the rating sits at (20, 68).
        val ratingHeight = ratingPlaceable.height / 2

        return layout(avatarPlaceable.width, avatarPlaceable.height + ratingHeight) {
            avatarPlaceable.place(0, 0)
            ratingPlaceable.place(
                (avatarPlaceable.width - ratingPlaceable.width) / 2,
                avatarPlaceable.height - ratingHeight,
            )
        }
    }
}
