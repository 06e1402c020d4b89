package unnamed

/**
 * Row action callback of the list holders: onItemClick for rows that report an action id and
 * their item, onAction for rows that report an action on any RecyclerData. A listener implements
 * the one its rows call.
 */
interface ItemClickListener {
    fun onItemClick(id: Int, item: ListItem2) {}

    fun onAction(action: Int, item: RecyclerData) {}
}
