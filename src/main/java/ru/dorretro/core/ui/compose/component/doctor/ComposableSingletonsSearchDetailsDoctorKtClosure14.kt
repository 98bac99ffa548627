/*
 * Composes showDoctorDetails for a doctor whose second argument is 27, whose workplace list is
 * empty, and which passes null for specialties, methods and topics. rememberSearchDetailsState
 * gets null where createSlots appears elsewhere, so no slots are supplied, and its final int
 * argument is 126. Twelve empty callbacks are then remembered in one replace group and handed with
 * the state to showDoctorDetails.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import groups.ComposerGroups
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState

/**
 * Stateless: each invoke depends only on its composer and changed arguments.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtClosure14 : Function2<Composer, Int, Unit> {
	/**
	 * Allows the casts of the Any? values read from the composition to function types.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// Skips the whole body, including the state lookup, when the low two bits of changed equal
		// 2 and the composer is skipping.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The workplace argument is emptyList rather than null, so the doctor has a workplace
			// list with zero entries; the three list arguments passed as null stay null.
			val state: SearchDetailsDoctorState =
				rememberSearchDetailsState(
					FakeDoctorCardDataProvider.createDoctor(null, 27, null, emptyList<Nothing>(), null, null, 865),
					null,
					null,
					null,
					composer,
					0,
					126,
				)
			// Preview callbacks are cached in the composition like remembered values
			composer.startReplaceGroup(1849434622)
			// The first pass finds Composer.Empty and stores a new empty lambda; later passes get
			// that same lambda back. The pattern repeats for each callback through
			// ComposerGroups.nextRememberedValue under the same key.
			var remembered = composer.rememberedValue()
			val empty = Composer.Empty
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onCardClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onFavoriteClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onShareClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onCallClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				// One-argument callbacks store a lambda taking a single ignored Any?, and the cast
				// below matches that arity.
				remembered = { _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onSpecialtyClick = remembered as (Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onSlotClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onShowAllSlotsClick = remembered as () -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onWorkplaceClick = remembered as (Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onPriceClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onAddressClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = { _: Any?, _: Any? -> }
				composer.updateRememberedValue(remembered)
			}
			val onMetroClick = remembered as (Any?, Any?) -> Unit
			remembered = ComposerGroups.nextRememberedValue(composer, 1849434622)
			if (remembered === empty) {
				remembered = {}
				composer.updateRememberedValue(remembered)
			}
			val onBookClick = remembered as () -> Unit
			// Closes the group that holds only the twelve callbacks.
			composer.endReplaceGroup()
			// Receives the state, the twelve callbacks in the order listed, then null and the
			// composer; changing the order would mismatch callback arities.
			showDoctorDetails(
				state,
				onCardClick,
				onFavoriteClick,
				onShareClick,
				onCallClick,
				onSpecialtyClick,
				onSlotClick,
				onShowAllSlotsClick,
				onWorkplaceClick,
				onPriceClick,
				onAddressClick,
				onMetroClick,
				onBookClick,
				null,
				composer,
				920350128,
				438,
				8192
			)
		}
	}
}
