package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Preview of the service card without a count or click handler, to show the bare state.
 */
internal class ComposableSingletonsServiceCardKtLambda1142076536x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            ServiceCardKt.ServiceCard(
                "Название услуги в две или даже три строки",
                null,
                null,
                SizeKt.s(PaddingKt.f(Modifier, 16f), 167f),
                null,
                composer,
                3510,
                16
            )
        }
    }
}
