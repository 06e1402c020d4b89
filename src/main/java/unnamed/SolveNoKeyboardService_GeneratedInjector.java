package unnamed;

import ir.solveno.asrclient.service.SolveNoKeyboardService;

/**
 * Injector of SolveNoKeyboardService; the service component implements it.
 */
public interface SolveNoKeyboardService_GeneratedInjector {
    void inject(SolveNoKeyboardService solveNoKeyboardService);
}
