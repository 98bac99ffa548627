/*
 * Defines three top-level ComposableLambda instances. Each takes a ColumnScope receiver and a
 * PaddingValues and renders one SearchDetailsInfoCardDefaults part from
 * FakeCommonDataProvider.fakeClinic(): ClinicRow, WorkScheduleView, or PhoneRow for the first
 * phone. The InfoCard wrapper in this package passes them as SearchDetailsInfoCard's three content
 * slots. Every lambda follows the same steps: record whether paddingValues changed, skip the body
 * when nothing changed and the composer is skipping, and otherwise compose its row with the given
 * padding.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

// Preview content lambdas passed to SearchDetailsInfoCard
val cardLambda: ComposableLambda =
    composableLambdaInstance(-872133883, false) { _: ColumnScope, paddingValues: PaddingValues, composer: Composer, changed: Int ->
        var dirty: Int = changed
        // The composer is asked about paddingValues only when the caller left both bits of mask 48
        // unset. It then stores 32 if the value changed and 16 if not; for example, changed = 0
        // with unchanged padding gives dirty = 16.
        if ((dirty and 48) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 32 else 16)
        }
        // The body is skipped only when dirty masked with 145 equals exactly 144 and the composer
        // is skipping. With dirty = 16 the mask yields 16, so the row is composed.
        if (dirty and 145 != 144 || !composer.skipping) {
            run {
                // fakeClinic() is called each time the body runs, and its result is not
                // remembered.
                val clinic = FakeCommonDataProvider.fakeClinic()
                // The replace group keeps the remembered handler in a stable slot for this call
                // site across recompositions.
                composer.startReplaceGroup(1849434622)
                var onClickValue = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, so the first composition creates a
                // no-op handler and stores it. Later compositions reuse that same instance.
                if (onClickValue === Composer.Empty) {
                    onClickValue = { _: Any? -> }
                    composer.updateRememberedValue(onClickValue)
                }
                val onClick = onClickValue as (Any?) -> Unit
                composer.endReplaceGroup()
                // The paddingValues bits of dirty are shifted left by 12, masked with 458752, and
                // merged with fixed bits. For example, dirty = 32 yields 131072 before the merge.
                val content: @Composable () -> Unit = {
                    SearchDetailsInfoCardDefaults.ClinicRow(
                        clinic,
                        null,
                        onClick,
                        padding = paddingValues,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(composer, dirty shl 12 and 458752 or 0x1801b0)
            }
        } else {
            // Nothing relevant changed, so the composer keeps the content already emitted for this
            // group.
            composer.skipToGroupEnd()
        }
    }

val clinicLambda: ComposableLambda =
    composableLambdaInstance(277698404, false) { _: ColumnScope, paddingValues: PaddingValues, composer: Composer, changed: Int ->
        var dirty: Int = changed
        // This uses the same paddingValues change check as cardLambda.
        if ((dirty and 48) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 32 else 16)
        }
        if (dirty and 145 != 144 || !composer.skipping) {
            run {
                val clinic = FakeCommonDataProvider.fakeClinic()
                // The work schedule fills the full width; no click handler is remembered here, so
                // there is no replace group.
                val modifier = Modifier.fillMaxWidth(1f)
                // The dirty bits are shifted left by 3 and masked with 896 before the merge; dirty
                // = 32 gives 256.
                val content: @Composable () -> Unit = {
                    SearchDetailsInfoCardDefaults.WorkScheduleView(
                        clinic.workSchedule,
                        modifier,
                        paddingValues,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(composer, dirty shl 3 and 896 or 3120)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

val phoneLambda: ComposableLambda =
    composableLambdaInstance(1427530691, false) { _: ColumnScope, paddingValues: PaddingValues, composer: Composer, changed: Int ->
        var dirty: Int = changed
        if ((dirty and 48) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 32 else 16)
        }
        if (dirty and 145 != 144 || !composer.skipping) {
            run {
                // This requires the fake clinic to have at least one phone, because first() throws
                // NoSuchElementException on an empty list.
                val phone = FakeCommonDataProvider.fakeClinic().phones.first()
                val modifier = Modifier.fillMaxWidth(1f)
                // This remembers a no-op handler with the same group-and-Empty check as
                // cardLambda.
                composer.startReplaceGroup(1849434622)
                var onClickValue = composer.rememberedValue()
                if (onClickValue === Composer.Empty) {
                    onClickValue = { _: Any? -> }
                    composer.updateRememberedValue(onClickValue)
                }
                val onClick = onClickValue as (Any?) -> Unit
                composer.endReplaceGroup()
                // The dirty bits are shifted left by 6 and masked with 7168 before the merge;
                // dirty = 32 gives 2048.
                val content: @Composable () -> Unit = {
                    SearchDetailsInfoCardDefaults.PhoneRow(
                        phone,
                        onClick,
                        modifier,
                        paddingValues,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(composer, dirty shl 6 and 7168 or 25008)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
