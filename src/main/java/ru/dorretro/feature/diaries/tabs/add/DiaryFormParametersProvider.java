/*
 * For either kind, returns the result of ParametersHolderKt.b applied to the contract's input
 * field, so both kinds give a value built from the same source.
 */
package ru.dorretro.feature.diaries.tabs.add;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class DiaryFormParametersProvider implements Function0 {
    public final int kind;

    /**
     * The input field is read on each invoke, so the value passed on is whatever input holds at
     * that moment.
     */
    public final DiaryFormContract contract;

    public DiaryFormParametersProvider(DiaryFormContract contract, int kind) {
        this.kind = kind;
        this.contract = contract;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.b(this.contract.input);
            default:
                return ParametersHolderKt.b(this.contract.input);
        }
    }
}
