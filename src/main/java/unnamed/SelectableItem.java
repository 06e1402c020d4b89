/*
 * Item that also gives an action source and selectable and multi-select flags.
 */
package unnamed;

public interface SelectableItem extends BaseItem {
    ActionSource getAction();

    boolean isMultiSelect();

    boolean isSelectable();
}
