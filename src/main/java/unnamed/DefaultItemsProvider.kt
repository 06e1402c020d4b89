package unnamed

/**
 * Item provider of screens whose view model maps no list rows (feedback); kind is the provider's
 * class id.
 */
class DefaultItemsProvider(val kind: Int) : BaseItemsProvider()
