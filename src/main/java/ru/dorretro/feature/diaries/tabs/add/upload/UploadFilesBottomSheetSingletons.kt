/*
 * Declares an empty public class with no members or state.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

public class UploadFilesBottomSheetSingletons
