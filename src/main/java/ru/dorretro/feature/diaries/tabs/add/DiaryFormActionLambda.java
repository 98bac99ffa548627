/*
 * Collects six diary-form actions in one Function0, with index choosing the branch and target and
 * payload cast to what that branch works on. Index 0 returns a Boolean. Other branches forward a
 * picked item to a state or a callback, or turn a date or time picker's selection into a string
 * for a Function1 callback, and all of these return Unit. The tag branch changes the tags state in
 * a fixed order: it resets the validation error, toggles the id, then calls onAnswerChanged.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.BaseDatePickerStateImpl;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import outline.StringConcatOutline;
import ru.evlarex.domain.common.model.AppDate;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel;
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel;
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInstructionStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTagsStateImpl;

public final class DiaryFormActionLambda implements Function0 {
    public final int index;
    public final Object target;
    public final Object payload;

    public DiaryFormActionLambda(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // True when the MutableState payload holds true or the input text has at least one
                // character. For example, false with a two-character text gives true, and false
                // with a zero-length text gives false.
                return (Boolean) ((MutableState) this.payload).getValue() || ((DiaryFormSingleEntityInputStateImpl) this.target).getInputText().length() > 0;
            }
            case 1: {
                ((Function1) this.target).invoke((HealthTrackerFileUiModel) this.payload);
                return Unit.INSTANCE;
            }
            case 2:
                ((DiaryFormSingleEntityInstructionStateImpl) this.target).onInstructionSelected((DiaryFormInstructionUiModel) this.payload);
                return Unit.INSTANCE;
            case 3: {
                AppDate.Companion companion = AppDate.Companion;
                DatePickerState datePickerState = (DatePickerState) this.target;
                // Null when the picker has no selection; that path ends with no callback.
                Long millis = datePickerState.getSelectedDateMillis();
                companion.getClass();
                Integer year = null;
                LocalDate date;
                if (millis != null) {
                    try {
                        // Epoch millis are read at UTC, so 0 becomes 1970-01-01 whatever the
                        // device zone. A conversion exception also leaves date null instead of
                        // propagating.
                        date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
                    } catch (Exception exception) {
                        date = null;
                    }
                } else {
                    date = null;
                }
                // Built even when date is null, but it is only used below, on the path that needs
                // a non-null year.
                AppDate appDate = new AppDate(date);
                BaseDatePickerStateImpl impl = (BaseDatePickerStateImpl) datePickerState;
                if (date != null) {
                    year = date.getYear();
                }
                if (year != null) {
                    int intValue = year;
                    // The formatted date reaches the payload callback only when the year passes
                    // impl.a.l; otherwise the branch returns Unit without calling back.
                    if (impl.a.l(intValue)) {
                        AppDate.Companion.getClass();
                        String formatted = ((AppDate.Companion) null).format(appDate);
                        ((Function1) this.payload).invoke(formatted);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int id = ((DiaryFormTagUiModel) this.payload).id;
                DiaryFormSingleEntityTagsStateImpl tagsState = (DiaryFormSingleEntityTagsStateImpl) this.target;
                ((SnapshotMutableStateImpl) tagsState.validationError).setValue("");
                Integer boxedId = id;
                SnapshotStateList chosenTags = tagsState.chosenTags;
                if (chosenTags.contains(boxedId)) {
                    // Removes by boxed Integer value, not by position. With chosen tags [3, 5], id
                    // 5 leaves [3] and id 7 gives [3, 5, 7].
                    chosenTags.remove(Integer.valueOf(id));
                } else {
                    chosenTags.add(Integer.valueOf(id));
                }
                // Runs after the list is updated, so the listener sees the new selection.
                tagsState.onAnswerChanged.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Index 5 and any other unlisted index land here.
                TimePickerState timePickerState = (TimePickerState) this.target;
                // Hour and minute each go through StringsKt.F with 2, then are joined with a
                // colon; the result is handed to the Function1 payload.
                String time = StringConcatOutline.concat(StringsKt.F(2, String.valueOf(timePickerState.getHour())), ":", StringsKt.F(2, String.valueOf(timePickerState.getMinute())));
                ((Function1) this.payload).invoke(time);
                return Unit.INSTANCE;
            }
        }
    }
}
