package unnamed;

/**
 * Kind of a titled row: plain text, action, switch, toggle or navigation.
 */
public abstract class ItemType {
    private ItemType() {
    }

    public static final class Text extends ItemType {
        public static final Text INSTANCE = new Text();

        private Text() {
        }
    }

    public static final class Action extends ItemType {
        public static final Action INSTANCE = new Action();

        private Action() {
        }
    }

    public static final class Switch extends ItemType {
        public final boolean checked;

        public Switch(boolean checked) {
            this.checked = checked;
        }
    }

    public static final class Toggle extends ItemType {
        public boolean isChecked;

        public Toggle(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }

    public static final class Navigation extends ItemType {
        public Navigation() {
        }
    }
}
