/*
 * Single-method interface whose implementers receive a BaseEditorFragment via inject.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public interface EditorFragmentCallback {
  void inject(BaseEditorFragment baseEditorFragment);
}
