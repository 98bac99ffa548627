package ru.dorretro.feature.diaries.tabs.add.upload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import ru.dorretro.core.compose.icons.outlined.Photo_24Kt
import ru.dorretro.core.compose.icons.outlined.Picture_24Kt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

/**
 * Column body of the upload bottom sheet: two options, picture then photo, each followed by a
 * divider, wired to the two callbacks passed in.
 */
internal class UploadFilesBottomSheetUploadFilesBottomSheetContentClosure2(
    val onPictureClick: () -> Unit,
    val onPhotoClick: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        // Bits 0x11 equal to 16 means no parameter changed and the lowest bit does not force
        // recomposition, so when the composer allows skipping, the previous output is reused
        // instead of rebuilding the column.
        if ((intValue and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            val modifierCompanion = Modifier.Companion
            // Column layout uses Arrangement.c and Alignment.Companion.m; the policy is passed to
            // the node below so both children stack in this order.
            val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            // The composite key hash is read before the node starts so it can be compared with the
            // one stored on the node.
            val compositeKeyHash = composer.I()
            val map: PersistentCompositionLocalMap = composer.n()
            val modifier: Modifier = ComposedModifierKt.d(composer, modifierCompanion)
            val nodeFactory = ComposeUiNode.Companion.b
            // A column node can only be emitted where the composer has an applier; without one the
            // helper call reports the error instead of inserting a node.
            if (composer.k() == null) {
                ComposablesKt.a()
            } else {
                // Emits the column layout node and applies its policy, locals and modifier
                composer.D()
                // While inserting, a fresh node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.g()) {
                    composer.E(nodeFactory)
                } else {
                    composer.o()
                }
                // Policy, composition locals and the hash are written before the modifier, and
                // only when they differ from what the node already holds.
                Updater.b(composer, policy, ComposeUiNode.Companion.g)
                Updater.b(composer, map, ComposeUiNode.Companion.f)
                val setCompositeKeyHash = ComposeUiNode.Companion.i
                // The hash setter runs on first insertion or when the stored hash differs from the
                // current one.
                if (composer.g() || composer.y() != compositeKeyHash) {
                    ComposeNodeHelper.InteropHelpers.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                val pictureTitle = StringResources_androidKt.d(composer, R.string.diary_upload_picture)
                // The picture icon is built once and cached
                var picture: ImageVector? = Picture_24Kt.picture
                if (picture == null) {
                    val f = 24.0F
                    val builder =
                        ImageVector.Builder("24/Outlined/Picture", f, f, 24.0F, 24.0F,
                            0L, 0, false, 224)
                    // Single solid fill shared by every path of this icon.
                    val color = SolidColor(ColorKt.d(4279376456L))
                    val emptyList = VectorKt.a
                    var pathBuilder = PathBuilder()
                    var pathBuilder2 = pathBuilder.j(9.0F, 2.0F)
                    pathBuilder2 = pathBuilder2.g(-0.07F)
                    var pathBuilder3 = pathBuilder2.e(-1.355F, 0.0F, -2.471F, 0.0F, -3.355F, 0.119F)
                    pathBuilder3 = pathBuilder3.e(-0.928F, 0.124F, -1.747F, 0.396F, -2.403F, 1.053F)
                    pathBuilder3 = pathBuilder3.e(-0.657F, 0.656F, -0.929F, 1.475F, -1.053F, 2.403F)
                    pathBuilder3 = pathBuilder3.e(-0.12F, 0.884F, -0.119F, 2.0F, -0.119F, 3.354F)
                    pathBuilder3 = pathBuilder3.p(7.117F)
                    pathBuilder3 = pathBuilder3.e(0.0F, 0.896F, 0.0F, 1.634F, 0.054F, 2.234F)
                    pathBuilder3 = pathBuilder3.e(0.057F, 0.624F, 0.178F, 1.194F, 0.482F, 1.72F)
                    pathBuilder3 = pathBuilder3.a(4.0F, 4.0F, false, false, 4.0F, 21.464F)
                    pathBuilder3 = pathBuilder3.e(0.526F, 0.304F, 1.096F, 0.425F, 1.72F, 0.482F)
                    pathBuilder3 = pathBuilder3.e(0.6F, 0.054F, 1.338F, 0.054F, 2.234F, 0.054F)
                    pathBuilder3 = pathBuilder3.f(18.0F)
                    pathBuilder3 = pathBuilder3.b(4.0F, 4.0F, false, false, 4.0F, -4.0F)
                    pathBuilder3 = pathBuilder3.o(8.93F)
                    pathBuilder3 = pathBuilder3.e(0.0F, -1.355F, 0.0F, -2.471F, -0.119F, -3.355F)
                    pathBuilder3 = pathBuilder3.e(-0.125F, -0.928F, -0.396F, -1.747F, -1.053F, -2.403F)
                    pathBuilder3 = pathBuilder3.e(-0.656F, -0.657F, -1.475F, -0.929F, -2.403F, -1.053F)
                    pathBuilder3 = pathBuilder3.e(-0.884F, -0.12F, -2.0F, -0.119F, -3.354F, -0.119F)
                    pathBuilder3 = pathBuilder3.c()
                    pathBuilder2 = pathBuilder3.j(4.586F, 4.586F)
                    var pathBuilder4 = pathBuilder2.e(0.222F, -0.223F, 0.55F, -0.39F, 1.255F, -0.485F)
                    pathBuilder4 = pathBuilder4.d(6.576F, 4.002F, 7.558F, 4.0F, 9.0F, 4.0F)
                    pathBuilder4 = pathBuilder4.g(6.0F)
                    pathBuilder4 = pathBuilder4.e(1.442F, 0.0F, 2.424F, 0.002F, 3.159F, 0.1F)
                    pathBuilder4 = pathBuilder4.e(0.706F, 0.096F, 1.033F, 0.263F, 1.255F, 0.486F)
                    pathBuilder4 = pathBuilder4.e(0.223F, 0.222F, 0.39F, 0.55F, 0.485F, 1.255F)
                    pathBuilder3 = pathBuilder4.d(19.998F, 6.576F, 20.0F, 7.558F, 20.0F, 9.0F)
                    pathBuilder3 = pathBuilder3.p(6.586F)
                    pathBuilder3 = pathBuilder3.i(-0.465F, -0.465F)
                    pathBuilder3 = pathBuilder3.i(-0.046F, -0.046F)
                    pathBuilder3 = pathBuilder3.e(-0.627F, -0.627F, -1.167F, -1.167F, -1.658F, -1.542F)
                    pathBuilder3 = pathBuilder3.e(-0.525F, -0.4F, -1.11F, -0.705F, -1.831F, -0.705F)
                    pathBuilder3 = pathBuilder3.n(-1.306F, 0.304F, -1.832F, 0.705F)
                    pathBuilder3 = pathBuilder3.e(-0.357F, 0.274F, -0.742F, 0.635F, -1.167F, 1.054F)
                    pathBuilder2 = pathBuilder3.i(-1.465F, -1.466F)
                    pathBuilder2 = pathBuilder2.i(-0.047F, -0.046F)
                    pathBuilder2 = pathBuilder2.e(-0.627F, -0.627F, -1.167F, -1.167F, -1.658F, -1.542F)
                    pathBuilder2 = pathBuilder2.e(-0.525F, -0.4F, -1.11F, -0.705F, -1.831F, -0.705F)
                    pathBuilder2 = pathBuilder2.n(-1.306F, 0.304F, -1.831F, 0.705F)
                    pathBuilder2 = pathBuilder2.e(-0.491F, 0.375F, -1.031F, 0.915F, -1.658F, 1.542F)
                    pathBuilder2 = pathBuilder2.i(-0.047F, 0.046F)
                    pathBuilder2 = pathBuilder2.i(-0.464F, 0.465F)
                    pathBuilder3 = pathBuilder2.o(9.0F)
                    pathBuilder3 = pathBuilder3.e(0.0F, -1.442F, 0.002F, -2.424F, 0.1F, -3.159F)
                    pathBuilder3 = pathBuilder3.e(0.096F, -0.706F, 0.263F, -1.033F, 0.486F, -1.255F)
                    pathBuilder2 = pathBuilder3.k(13.535F, 11.95F)
                    pathBuilder3 = pathBuilder2.i(1.843F, 1.842F)
                    pathBuilder3 = pathBuilder3.b(2.0F, 2.0F, false, true, -1.585F, 1.586F)
                    pathBuilder = pathBuilder3.i(-3.963F, -3.963F)
                    pathBuilder2 = pathBuilder.e(0.4F, -0.394F, 0.701F, -0.676F, 0.966F, -0.878F)
                    pathBuilder2 = pathBuilder2.e(0.348F, -0.265F, 0.51F, -0.295F, 0.618F, -0.295F)
                    pathBuilder2 = pathBuilder2.n(0.27F, 0.03F, 0.618F, 0.296F)
                    pathBuilder2 = pathBuilder2.e(0.371F, 0.282F, 0.817F, 0.725F, 1.503F, 1.411F)
                    pathBuilder2 = pathBuilder2.k(-5.828F, 0.171F)
                    pathBuilder2 = pathBuilder2.h(15.586F, 20.0F)
                    pathBuilder2 = pathBuilder2.f(8.0F)
                    pathBuilder2 = pathBuilder2.e(-0.953F, 0.0F, -1.6F, -0.001F, -2.1F, -0.046F)
                    pathBuilder2 = pathBuilder2.e(-0.485F, -0.044F, -0.73F, -0.123F, -0.9F, -0.222F)
                    pathBuilder2 = pathBuilder2.a(2.0F, 2.0F, false, true, 4.268F, 19.0F)
                    pathBuilder2 = pathBuilder2.e(-0.098F, -0.17F, -0.178F, -0.415F, -0.222F, -0.9F)
                    pathBuilder2 = pathBuilder2.e(-0.038F, -0.423F, -0.045F, -0.954F, -0.046F, -1.686F)
                    pathBuilder2 = pathBuilder2.i(1.879F, -1.879F)
                    pathBuilder2 = pathBuilder2.e(0.686F, -0.686F, 1.132F, -1.129F, 1.503F, -1.412F)
                    pathBuilder2 = pathBuilder2.e(0.348F, -0.265F, 0.51F, -0.295F, 0.618F, -0.295F)
                    pathBuilder2 = pathBuilder2.n(0.27F, 0.03F, 0.618F, 0.296F)
                    pathBuilder2 = pathBuilder2.e(0.371F, 0.282F, 0.817F, 0.725F, 1.503F, 1.412F)
                    pathBuilder2 = pathBuilder2.c()
                    pathBuilder2 = pathBuilder2.j(14.5F, 5.5F)
                    pathBuilder2 = pathBuilder2.b(2.0F, 2.0F, true, false, 0.0F, 4.0F)
                    pathBuilder2 = pathBuilder2.b(2.0F, 2.0F, false, false, 0.0F, -4.0F)
                    // Adds the finished path with fill alpha 1 and no stroke, using a 4.0 miter
                    // limit, then builds the immutable vector.
                    ImageVector.Builder.c(builder, pathBuilder2.a, 1, color, null, 0.0F, 0, 0, 4.0F)
                    picture = builder.d()
                    // Written back so the null check above skips the build next time; two
                    // concurrent first builds would each produce an equal vector and the last
                    // write wins.
                    Picture_24Kt.picture = picture
                }
                // The picture option comes first and gets the picture click callback.
                UploadOptionItem(0, composer, picture, pictureTitle, onPictureClick)
                // A divider with the theme divider color separates the picture option from the
                // photo option.
                DividerKt.a(0.0F, 0, 3, NpTheme.getColors(composer).divider, composer, null)
                val photoTitle = StringResources_androidKt.d(composer, R.string.diary_upload_photo)
                // The photo icon is built once and cached
                var photo: ImageVector? = Photo_24Kt.photo
                if (photo == null) {
                    val f1 = 24.0F
                    val builder2 =
                        ImageVector.Builder("24/Outlined/Photo", f1, f1, 24.0F, 24.0F, 0L,
                            0, false, 224)
                    // Same solid fill as the picture icon, so both options render in one color.
                    val color2 = SolidColor(ColorKt.d(4279376456L))
                    val emptyList2 = VectorKt.a
                    val pathBuilder5 = PathBuilder()
                    pathBuilder5.j(10.953F, 3.0F)
                    pathBuilder5.g(-0.075F)
                    pathBuilder5.e(-0.464F, 0.0F, -0.813F, 0.0F, -1.152F, 0.058F)
                    pathBuilder5.b(4.0F, 4.0F, false, false, -1.914F, 0.897F)
                    pathBuilder5.e(-0.262F, 0.223F, -0.486F, 0.491F, -0.782F, 0.847F)
                    pathBuilder5.i(-0.048F, 0.058F)
                    pathBuilder5.i(-0.536F, 0.642F)
                    pathBuilder5.a(1.38F, 1.38F, false, true, 5.384F, 6.0F)
                    pathBuilder5.a(3.384F, 3.384F, false, false, 2.0F, 9.384F)
                    pathBuilder5.p(3.686F)
                    pathBuilder5.e(0.0F, 1.355F, 0.0F, 2.471F, 0.119F, 3.355F)
                    pathBuilder5.e(0.124F, 0.928F, 0.396F, 1.747F, 1.053F, 2.403F)
                    pathBuilder5.e(0.656F, 0.657F, 1.475F, 0.928F, 2.403F, 1.053F)
                    pathBuilder5.e(0.884F, 0.119F, 2.0F, 0.119F, 3.354F, 0.119F)
                    pathBuilder5.g(6.141F)
                    pathBuilder5.e(1.355F, 0.0F, 2.471F, 0.0F, 3.355F, -0.119F)
                    pathBuilder5.e(0.928F, -0.125F, 1.747F, -0.396F, 2.403F, -1.053F)
                    pathBuilder5.e(0.657F, -0.656F, 0.928F, -1.475F, 1.053F, -2.403F)
                    pathBuilder5.e(0.12F, -0.884F, 0.119F, -2.0F, 0.119F, -3.355F)
                    pathBuilder5.h(22.0F, 9.385F)
                    pathBuilder5.a(3.384F, 3.384F, false, false, 18.616F, 6.0F)
                    pathBuilder5.e(-0.41F, 0.0F, -0.8F, -0.182F, -1.062F, -0.498F)
                    pathBuilder5.i(-0.536F, -0.642F)
                    pathBuilder5.i(-0.048F, -0.058F)
                    pathBuilder5.e(-0.296F, -0.356F, -0.52F, -0.624F, -0.782F, -0.847F)
                    pathBuilder5.b(4.0F, 4.0F, false, false, -1.914F, -0.897F)
                    pathBuilder5.d(13.935F, 3.0F, 13.586F, 3.0F, 13.122F, 3.0F)
                    pathBuilder5.c()
                    pathBuilder5.j(10.066F, 5.029F)
                    pathBuilder5.e(0.148F, -0.026F, 0.316F, -0.029F, 0.887F, -0.029F)
                    pathBuilder5.g(2.094F)
                    pathBuilder5.e(0.571F, 0.0F, 0.739F, 0.003F, 0.887F, 0.029F)
                    pathBuilder5.b(2.0F, 2.0F, false, true, 0.958F, 0.448F)
                    pathBuilder5.e(0.115F, 0.098F, 0.224F, 0.225F, 0.59F, 0.663F)
                    pathBuilder5.i(0.535F, 0.643F)
                    pathBuilder5.a(3.38F, 3.38F, false, false, 18.617F, 8.0F)
                    pathBuilder5.d(19.38F, 8.0F, 20.0F, 8.62F, 20.0F, 9.384F)
                    pathBuilder5.h(20.0F, 13.0F)
                    pathBuilder5.e(0.0F, 1.443F, -0.002F, 2.424F, -0.1F, 3.159F)
                    pathBuilder5.e(-0.096F, 0.706F, -0.263F, 1.033F, -0.486F, 1.255F)
                    pathBuilder5.e(-0.222F, 0.223F, -0.55F, 0.39F, -1.255F, 0.485F)
                    pathBuilder5.e(-0.735F, 0.099F, -1.716F, 0.101F, -3.159F, 0.101F)
                    pathBuilder5.h(9.0F, 18.0F)
                    pathBuilder5.e(-1.442F, 0.0F, -2.424F, -0.002F, -3.159F, -0.1F)
                    pathBuilder5.e(-0.706F, -0.096F, -1.033F, -0.263F, -1.255F, -0.486F)
                    pathBuilder5.e(-0.223F, -0.222F, -0.39F, -0.55F, -0.485F, -1.256F)
                    pathBuilder5.d(4.002F, 15.425F, 4.0F, 14.443F, 4.0F, 13.0F)
                    pathBuilder5.h(4.0F, 9.384F)
                    pathBuilder5.d(4.0F, 8.619F, 4.62F, 8.0F, 5.384F, 8.0F)
                    pathBuilder5.b(3.38F, 3.38F, false, false, 2.599F, -1.217F)
                    pathBuilder5.i(0.535F, -0.643F)
                    pathBuilder5.e(0.366F, -0.438F, 0.475F, -0.565F, 0.59F, -0.663F)
                    pathBuilder5.b(2.0F, 2.0F, false, true, 0.957F, -0.448F)
                    // The last subpaths are two pairs of half arcs: the first pair closes a circle
                    // of radius 2 and the second a circle of radius 4, both on the line y = 12.
                    pathBuilder5.j(14.0F, 12.0F)
                    pathBuilder5.b(2.0F, 2.0F, true, true, -4.0F, 0.0F)
                    pathBuilder5.b(2.0F, 2.0F, false, true, 4.0F, 0.0F)
                    pathBuilder5.k(2.0F, 0.0F)
                    pathBuilder5.b(4.0F, 4.0F, true, true, -8.0F, 0.0F)
                    pathBuilder5.b(4.0F, 4.0F, false, true, 8.0F, 0.0F)
                    // Same fill setup as the picture icon: alpha 1, no stroke, miter limit 4.0.
                    ImageVector.Builder.c(builder2, pathBuilder5.a, 1, color2, null, 0.0F, 0, 0, 4.0F)
                    photo = builder2.d()
                    Photo_24Kt.photo = photo
                }
                // The photo option gets the photo click callback; a divider also follows it, so
                // the list ends with a divider.
                UploadOptionItem(0, composer, photo, photoTitle, onPhotoClick)
                DividerKt.a(0.0F, 0, 3, NpTheme.getColors(composer).divider, composer, null)
                // Closes the column node started above; it must pair with the start so the slot
                // table stays balanced.
                composer.r()
            }
        }
        return Unit
    }
}
