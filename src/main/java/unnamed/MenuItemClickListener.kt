package unnamed

/**
 * Popup-menu entry chosen on an archive row: the entry id and the row's item.
 */
interface MenuItemClickListener {
    fun onMenuItemClick(position: Int, recyclerData: ListItem)
}
