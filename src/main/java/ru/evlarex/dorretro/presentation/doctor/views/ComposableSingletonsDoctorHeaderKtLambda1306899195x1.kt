/*
 * Renders a preview of DoctorHeader for fake doctor 1 with OperatorStatus.ONLINE, BestAward(true)
 * in the content slot, and 16 dp of bottom padding.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.telemed.model.OperatorStatus
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/**
 * Превью шапки врача со статусом «онлайн».
 */
internal class ComposableSingletonsDoctorHeaderKtLambda1306899195x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This differs from the status-less preview only in its second argument, ONLINE. The three
        // empty lambdas leave the header's other function parameters unwired.
        DoctorHeader(
            FakeCommonDataProvider.fakeDoctor(1),
            OperatorStatus.ONLINE,
            { BestAward(true) },
            {},
            {},
            {},
            Modifier.padding(bottom = 16.dp),
        )
    }
}
