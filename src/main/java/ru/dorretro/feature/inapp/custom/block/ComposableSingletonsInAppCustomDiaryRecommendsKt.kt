/*
 * Holds four shared composable lambdas that other code passes in as content: a patients pager, one
 * patient's diary list, a round plus icon and a flow row expand indicator. The first two read
 * patients from FakeInAppDataProvider. They wrap that data and their callbacks in remember, so
 * recomposition reuses the same instances instead of rebuilding them.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.getPlus
import ru.dorretro.core.compose.theme.getMutedText
import ru.dorretro.core.compose.theme.getSoftYellow
import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher
import ru.dorretro.feature.diaries.tabs.add.notifications.UiCallbackLambda
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

@Suppress("MagicNumber")
internal object ComposableSingletonsInAppCustomDiaryRecommendsKt {

    /**
     * Hands the whole patient list to PatientsPager and adds 16.dp of vertical padding only.
     */
    @JvmField
    val recommendsLambda: @Composable () -> Unit = {
        val patients = remember { FakeInAppDataProvider.getCustomInAppPatients() }
        val onSelect = remember { UiCallbackLambda(5) }
        val itemContent = remember { DoctorFunction2Dispatcher(25) }
        PatientsPager(patients, onSelect, itemContent, Modifier.padding(vertical = 16.dp))
    }

    /**
     * first() throws NoSuchElementException if the provider returns no patients, and only that
     * first patient's diaries are shown.
     */
    @JvmField
    val patientsLambda: @Composable () -> Unit = {
        val patient = remember { FakeInAppDataProvider.getCustomInAppPatients().first() }
        val onSelect = remember { UiCallbackLambda(4) }
        Diaries(patient.diaries, onSelect, Modifier.padding(16.dp))
    }

    /**
     * Modifier order matters here: clip to a circle, draw a 1.71.dp border, fill the soft yellow
     * background, then pad 6.dp inward. That leaves 28 - 2 × 6 = 16.dp for the icon itself.
     */
    @JvmField
    val plusIconLambda: @Composable () -> Unit = {
        val icon = getPlus()
        val tint = getMutedText()
        val modifier = Modifier.size(28.dp)
        val shape = CircleShape
        Icon(icon, null, modifier.clip(shape).border(1.71f.dp, Color.e, shape).background(getSoftYellow(), shape).padding(6.dp), tint)
    }

    /**
     * Ignores its FlowRowOverflowScope receiver and draws DiaryRecommendsPreview as the indicator.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmField
    val expandIndicatorLambda: @Composable FlowRowOverflowScope.() -> Unit = {
        DiaryRecommendsPreview()
    }
}
