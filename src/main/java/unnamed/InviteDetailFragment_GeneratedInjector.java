package unnamed;

import ir.solveno.asrclient.view.ui.invite.InviteDetailFragment;

/**
 * Injector of InviteDetailFragment; the fragment component implements it.
 */
public interface InviteDetailFragment_GeneratedInjector {
    void inject(InviteDetailFragment inviteDetailFragment);
}
