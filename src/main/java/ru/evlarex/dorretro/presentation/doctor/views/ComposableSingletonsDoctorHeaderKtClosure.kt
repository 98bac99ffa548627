/*
 * Renders a preview of DoctorHeader for fake doctor 1 with no operator status and a two-item
 * Advantages list in its content slot, padded 16 dp at the bottom.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.dorretro.core.ui.compose.component.Advantages
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/**
 * Превью шапки врача с блоком из двух преимуществ.
 */
internal class ComposableSingletonsDoctorHeaderKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The slot lambda takes the padding that DoctorHeader hands it and forwards it as the
        // Advantages contentPadding. The remaining empty lambdas do nothing, so the preview wires
        // no behaviour to them.
        DoctorHeader(
            FakeCommonDataProvider.fakeDoctor(1),
            null,
            { contentPadding ->
                Advantages(
                    listOf(
                        Advantage.EMPTY,
                        Advantage(AdvantageCode.GOOD_RESPONSES, "", ""),
                    ),
                    {},
                    contentPadding = contentPadding,
                )
            },
            {},
            {},
            {},
            Modifier.padding(bottom = 16.dp),
        )
    }
}
