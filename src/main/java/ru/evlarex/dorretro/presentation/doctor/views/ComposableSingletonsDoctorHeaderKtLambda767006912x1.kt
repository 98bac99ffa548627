/*
 * Renders a preview of DoctorHeader for fake doctor 1 with a null status and BestAward(true) in
 * the content slot.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/**
 * Превью шапки врача без статуса.
 */
internal class ComposableSingletonsDoctorHeaderKtLambda767006912x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This is identical to the ONLINE preview except that the status argument is null.
        DoctorHeader(
            FakeCommonDataProvider.fakeDoctor(1),
            null,
            { BestAward(true) },
            {},
            {},
            {},
            Modifier.padding(bottom = 16.dp),
        )
    }
}
