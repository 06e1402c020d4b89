/*
 * Declares one method that receives a FreeEditorFragment for implementers to act on.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;

public interface FreeEditorCallback {
    void inject(FreeEditorFragment freeEditorFragment);
}
