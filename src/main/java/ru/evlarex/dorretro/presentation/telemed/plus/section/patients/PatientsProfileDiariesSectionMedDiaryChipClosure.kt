package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Content of a single diary chip: a 16-sized icon followed by the diary's shortName, laid out in a
 * padded row.
 */
internal class PatientsProfileDiariesSectionMedDiaryChipClosure(
    val padding: PaddingValuesImpl,
    val diary: PatientDiaryUiModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(argc: Composer, argv: Int) {
        // Same skip rule as the other closures: a value of 2 in the low two bits plus a skippable
        // composer keeps the previous output.
        if ((argv and 3) != 2 || !argc.j()) {
            val arrangement = Arrangement.a
            val vertical = Alignment.Companion.k
            val emptyModifier = Modifier.Companion.a
            val emptyPlugin = emptyModifier
            // padding is applied on the row itself, so the caller controls the chip's inner
            // spacing; the chip group passes 12 by 8.
            val before = PaddingKt.e(emptyPlugin, padding)
            var clickModifier =
                c.g(Modifier.sentryTag("MedDiaryChip") as ModifierNodeElement<*>, before)
            val rowPlacement = RowKt.a(arrangement, vertical, argc, 48)
            var hash = argc.I()
            var composition = argc.n()
            val newModifier = ComposedModifierKt.d(argc, clickModifier)
            ComposeUiNode.c_2.javaClass
            // Emitting the row node requires an applier to be present.
            if (argc.k() == null) ComposablesKt.a()
            argc.D()
            if (argc.g()) argc.E(ComposeUiNode.Companion.b)
            else argc.o()
            Updater.b(argc, rowPlacement, ComposeUiNode.Companion.g)
            Updater.b(argc, composition, ComposeUiNode.Companion.f)
            val rememberedValue2 = ComposeUiNode.Companion.i
            // The key hash is written only on insert or when it changed since the last pass.
            if (argc.g() || argc.y() != hash) {
                CompositeKeyUpdater.shared.updateCompositeKeyHash(hash, argc, hash, rememberedValue2)
            }
            Updater.b(argc, newModifier, ComposeUiNode.Companion.d)
            val painterResource = 2131231291
            val painterResource2 = PainterResources_androidKt.a(painterResource, 0, argc)
            val sizePlugin = 16f
            var clickModifier2 = c.g(
                Modifier.sentryTag("MedDiaryChip") as ModifierNodeElement<*>,
                SizeKt.o(
                    emptyModifier,
                    sizePlugin,
                ),
            )
            IconKt.a(
                painterResource2,
                null,
                clickModifier2,
                0L,
                argc,
                432,
                8,
            )
            val shortName = diary.shortName
            val linkHeaderSubtitle2 = NpTheme.getTypography(argc).linkHeaderSubtitle2
            // The text takes its colour from the ambient content colour, so it follows whatever
            // colour the enclosing chip provides.
            val contentColor = (argc.l(ContentColorKt.a) as Color).a
            // The label starts 8 after the icon; the other sides get no padding.
            var clickModifier3 = c.g(
                Modifier.sentryTag("MedDiaryChip") as ModifierNodeElement<*>,
                PaddingKt.j(
                    emptyPlugin,
                    8f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                ),
            )
            TextKt.b(
                shortName,
                clickModifier3,
                contentColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                linkHeaderSubtitle2,
                argc,
                48,
                0,
                65528,
            )
            // Closes the row node that was opened above.
            argc.r()
        } else {
            argc.F()
        }
    }
}
