/*
 * Lists the popular section kinds, each tied to a fixed string code held in value.
 */
package ru.evlarex.domain.popular.model

enum class PopularCode(val value: String) {

	SECTION_DOCTORS("doctors"),
	SECTION_DIAGNOSTICS("diagnostics"),
	SECTION_FOR_CHILDREN("for_children"),
	SECTION_STOMA("stoma"),
	SECTION_BEAUTY("beauty"),
	SECTION_SERVICES("services"),
	SECTION_COVID("covid"),
	SECTION_ANALYSES("analyses"),
	SECTION_FOR_PREGNANT("for_pregnant"),
	SECTION_FOR_FUTURE_PARENTS("for_future_parents"),
	/**
	 * This holds the code telemed, while SECTION_TELEMED holds subscription.
	 */
	SECTION_ONLINE_CONSULTATIONS("telemed"),
	SECTION_TELEMED("subscription"),
	SECTION_PSYCHOLOGY("psychology"),
	SECTION_UNKNOWN(""),
}
