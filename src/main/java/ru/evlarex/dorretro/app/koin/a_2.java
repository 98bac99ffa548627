package ru.evlarex.dorretro.app.koin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import ru.evlarex.dorretro.app.koin.module.ContractsModuleKt;
import ru.evlarex.dorretro.app.koin.module.InteractorModuleKt;
import ru.evlarex.dorretro.app.koin.module.ManagersModuleKt;
import ru.evlarex.dorretro.app.koin.module.NavigatorsModuleKt;

/**
 * The declarations of the app's own modules by index: contracts (10), interactors (11), managers
 * (12) and navigators (13); each fills the module it is applied to.
 */
public final class a_2 implements Function1<Module, Unit> {
    private final int index;

    public a_2(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke(Module module) {
        Module declared;
        switch (index) {
            case 10: declared = ContractsModuleKt.getContractsModule(); break;
            case 11: declared = InteractorModuleKt.getInteractorModule(); break;
            case 12: declared = ManagersModuleKt.getManagersModule(); break;
            default: declared = NavigatorsModuleKt.getNavigatorsModule(); break;
        }
        module.includes(declared);
        return Unit.INSTANCE;
    }
}
