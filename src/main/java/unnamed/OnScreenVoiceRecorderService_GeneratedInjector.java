package unnamed;

import ir.solveno.asrclient.service.OnScreenVoiceRecorderService;

/**
 * Injector of OnScreenVoiceRecorderService; the service component implements it.
 */
public interface OnScreenVoiceRecorderService_GeneratedInjector {
    void inject(OnScreenVoiceRecorderService onScreenVoiceRecorderService);
}
