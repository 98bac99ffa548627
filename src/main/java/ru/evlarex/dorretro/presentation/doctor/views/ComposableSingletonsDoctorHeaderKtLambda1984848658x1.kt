/*
 * Renders a preview of DoctorHeader for fake doctor 1 with no status, whose content slot holds a
 * single empty Advantage centred horizontally.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Advantage
import ru.dorretro.core.ui.compose.component.Advantages
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

/**
 * Превью шапки врача с одним преимуществом по центру.
 */
internal class ComposableSingletonsDoctorHeaderKtLambda1984848658x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Modifier.align(Alignment.CenterHorizontally) is the column-scope variant, so
        // DoctorHeader must run this slot lambda with a column receiver. The padding the lambda
        // receives is passed positionally as the fourth Advantages argument.
        DoctorHeader(
            FakeCommonDataProvider.fakeDoctor(1),
            null,
            { contentPadding ->
                Advantages(
                    listOf(Advantage.EMPTY),
                    {},
                    Modifier.align(Alignment.CenterHorizontally),
                    contentPadding,
                )
            },
            {},
            {},
            {},
            Modifier.padding(bottom = 16.dp),
        )
    }
}
