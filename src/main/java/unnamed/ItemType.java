package unnamed;

/**
 * Kind of a titled row: plain text, toggle (shows or hides the language and accent rows) or navigation (picks the file).
 */
public abstract class ItemType {
    private ItemType() {
    }

    public static final class Text extends ItemType {
        public static final Text INSTANCE = new Text();

        private Text() {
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
