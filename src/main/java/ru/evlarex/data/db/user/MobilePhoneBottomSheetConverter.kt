/*
 * Declares an empty class with no members or behaviour.
 */
package ru.evlarex.data.db.user

class MobilePhoneBottomSheetConverter
