/*
 * Composes showDoctorDetails from fixed sample data. The doctor has one specialty with
 * AgeType.ADULT, one workplace with a single default price, four IdWithName entries with ids 1 to
 * 4, and three ConsultationTopic entries with ids 1 to 3. rememberSearchDetailsState wraps that
 * doctor together with three slots from createSlots. Twelve callbacks, each an empty lambda, are
 * stored in the composition inside one replace group, so later passes give showDoctorDetails the
 * same instances. The steps run in a fixed order: skip check, state, callback group, then the
 * single showDoctorDetails call.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import groups.ComposerGroups
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Specialty
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState

/**
 * Holds no fields, so every call of invoke works only from its composer and changed arguments.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtClosure10 : Function2<Composer, Int, Unit> {
	/**
	 * Silences the warnings for the casts below, which turn each remembered slot value, typed
	 * Any?, into a function type.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// The body runs unless the low two bits of changed equal 2 and composer.skipping is true;
		// in that case skipToGroupEnd keeps the output this group produced on the previous pass.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// One empty list serves as the subtopic list of all three ConsultationTopic entries,
			// so no topic has subtopics.
			val noSubtopics = emptyList<Nothing>()
			val state: SearchDetailsDoctorState =
				rememberSearchDetailsState(
					FakeDoctorCardDataProvider.createDoctor(
						listOf(Specialty(null, "Психолог", AgeType.ADULT)),
						null,
						null,
						listOf(
							FakeDoctorCardDataProvider.createWorkplace(
								null,
								listOf(FakeDoctorCardDataProvider.createDefaultPrice("Прием психолога", null, null, 22)),
								null,
								507,
							),
						),
						listOf(
							IdWithName(1, "Гештальт-терапия"),
							IdWithName(2, "Экзистенциальная психотерапия"),
							IdWithName(3, "КПТ"),
							IdWithName(4, "Арт-терапия"),
						),
						listOf(
							ConsultationTopic(1, "Чувства, переживания, состояния", noSubtopics),
							ConsultationTopic(2, "Отношения с партнером", noSubtopics),
							ConsultationTopic(3, "Карьера и работа", noSubtopics),
						),
						126,
					),
					null,
					null,
					FakeDoctorCardDataProvider.createSlots(3),
					composer,
					0,
					54,
				)
			// Preview callbacks are cached in the composition like remembered values
			composer.startReplaceGroup(1849434622)
			// On the first pass rememberedValue returns Composer.Empty, so the check below creates
			// the lambda and stores it with updateRememberedValue. Later passes find the stored
			// lambda and reuse it. Every later callback repeats this check-and-store step through
			// ComposerGroups.nextRememberedValue, always with the key of the group opened above.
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
				// Callbacks that take arguments get lambdas with one or two Any? parameters, and
				// each lambda ignores its arguments. The cast after each store names the same
				// arity as the stored lambda.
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
			// Closes the replace group after the twelfth callback and before showDoctorDetails, so
			// the group spans only the remembered callbacks.
			composer.endReplaceGroup()
			// Passes the state first, then the twelve callbacks in a fixed order, then null and
			// the composer. Zero-, one- and two-argument callbacks are interleaved, so reordering
			// them here would put a lambda of the wrong arity into a parameter.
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
