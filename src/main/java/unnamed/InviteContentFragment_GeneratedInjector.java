package unnamed;

import ir.solveno.asrclient.view.ui.invite.InviteContentFragment;

/**
 * Injector of InviteContentFragment; the fragment component implements it.
 */
public interface InviteContentFragment_GeneratedInjector {
    void inject(InviteContentFragment inviteContentFragment);
}
