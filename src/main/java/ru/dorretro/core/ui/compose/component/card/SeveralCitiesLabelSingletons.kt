/*
 * Holds three file-level composable lambdas for the several-cities label: icon, informer text and
 * a preview. SeveralCitiesIcon builds a 20 by 20 vector from a clip path and two drawing paths the
 * first time it runs, stores it in City_20Kt.cachedCity20 and draws it through IconKt.b, while
 * later runs reuse the cached vector. SeveralCitiesInformerText shows the several-cities string
 * resource in the mediumBodyRegular style, and SeveralCitiesLabelLambda hands off to
 * SeveralCitiesLabel.
 */
@file:JvmName("SeveralCitiesLabelSingletons")

package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.res.StringResources_androidKt
import ru.evlarex.data.db.booking.PathBuilderFactory
import ru.dorretro.core.compose.icons.outlined.City_20Kt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@JvmField
val icon = composableLambdaInstance(-461858823, false, SeveralCitiesIcon)

@JvmField
val informer = composableLambdaInstance(-884382426, false, SeveralCitiesInformerText)

@JvmField
val preview = composableLambdaInstance(2048864171, false, SeveralCitiesLabelLambda)

internal object SeveralCitiesIcon : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same test as in the first-appointment row: only when changed and 3 equals 2 is
        // composer.j() consulted.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // Иконка строится один раз и кэшируется
            var icon = City_20Kt.cachedCity20
            // Building runs only while the cache is null; the assignment at the end of this block
            // makes later calls skip it.
            if (icon == null) {
                val size = 20f
                // Default size and viewport are both 20, so one path unit corresponds to one dp of
                // the vector's default size.
                val builder = ImageVector.Builder("20/Outlined/City", size, size, 20.0f, 20.0f, 0L, 0, false, 224)
                // clipPath uses only the values 0 and 20, matching the viewport edges, and its
                // field a is handed to builder.a as the last argument.
                val clipPath = PathBuilder()
                clipPath.j(0.0f, 0.0f)
                clipPath.g(20.0f)
                clipPath.p(20.0f)
                clipPath.f(0.0f)
                clipPath.c()
                builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPath.a)
                // houseStroke and buildingsStroke are built from the same color value; edit both
                // to keep the two outlines matching.
                val houseStroke = SolidColor(ColorKt.d(4279376456L))
                val emptyPathData = VectorKt.a
                val housePath = PathBuilderFactory.createPathBuilder(10.5f, 14.003f)
                housePath.e(0.0f, -0.765f, 0.0f, -1.147f, 0.17f, -1.479f)
                housePath.e(0.17f, -0.33f, 0.486f, -0.566f, 1.117f, -1.035f)
                housePath.i(0.417f, -0.31f)
                housePath.e(0.983f, -0.73f, 1.475f, -1.096f, 2.047f, -1.096f)
                housePath.e(0.571f, 0.0f, 1.063f, 0.365f, 2.046f, 1.096f)
                housePath.i(0.417f, 0.31f)
                housePath.e(0.632f, 0.47f, 0.948f, 0.704f, 1.117f, 1.035f)
                housePath.n(0.17f, 0.714f, 0.17f, 1.479f)
                housePath.p(4.414f)
                housePath.g(-7.5f)
                housePath.c()
                // The same 1.6 and 4.0 values repeat in the buildingsPath call below; change them
                // together so both paths get the same arguments.
                ImageVector.Builder.c(builder, housePath.a, 0, null, houseStroke, 1.6f, 1, 1, 4.0f)
                val buildingsStroke = SolidColor(ColorKt.d(4279376456L))
                val buildingsPath = PathBuilder()
                buildingsPath.j(14.667f, 10.083f)
                buildingsPath.o(4.25f)
                buildingsPath.e(0.0f, -2.068f, -0.431f, -2.5f, -2.5f, -2.5f)
                buildingsPath.f(8.834f)
                buildingsPath.e(-2.068f, 0.0f, -2.5f, 0.432f, -2.5f, 2.5f)
                buildingsPath.p(14.167f)
                buildingsPath.k(10.0f, 0.0f)
                buildingsPath.g(-15.0f)
                buildingsPath.g(0.833f)
                buildingsPath.k(7.5f, -13.334f)
                buildingsPath.g(1.667f)
                buildingsPath.k(-1.667f, 2.5f)
                buildingsPath.g(1.667f)
                buildingsPath.k(2.917f, 10.834f)
                buildingsPath.o(16.75f)
                buildingsPath.j(2.167f, 18.417f)
                buildingsPath.p(-7.5f)
                buildingsPath.e(0.0f, -0.69f, 0.144f, -0.834f, 0.834f, -0.834f)
                buildingsPath.g(2.5f)
                buildingsPath.k(-3.334f, 8.334f)
                buildingsPath.g(16.499f)
                ImageVector.Builder.c(builder, buildingsPath.a, 0, null, buildingsStroke, 1.6f, 1, 1, 4.0f)
                builder.e()
                icon = builder.d()
                // Assigned only after builder.d() returns, so the cache only ever receives the
                // finished vector.
                City_20Kt.cachedCity20 = icon
            }
            // Reached from both the cached and the freshly built branch, so the drawn icon does
            // not depend on which one filled icon.
            IconKt.b(icon, null, SizeKt.o(Modifier, 16f), 0L, composer, 432, 8)
        }
    }
}

internal object SeveralCitiesInformerText : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Here the mask is 0x11 with target 16: changed = 16 passes, while 17 fails since 17 and
        // 0x11 is 17, and 0 fails too.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            TextKt.b(
                StringResources_androidKt.d(composer, R.string.np_core_ui_compose_several_cities),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                NpTheme.typography(composer).mediumBodyRegular,
                composer, 0, 0, 65534
            )
        }
    }
}

/**
 * Delegates straight to SeveralCitiesLabelKt.SeveralCitiesLabel, passing SizeKt.d(Modifier, 1.0f),
 * the composer and 6.
 */
internal object SeveralCitiesLabelLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            SeveralCitiesLabelKt.SeveralCitiesLabel(SizeKt.d(Modifier, 1.0f), composer, 6)
        }
    }
}
