/*
 * Keeps a screen's list state as a Resource flow that starts as LOADING. Subclasses fetch in
 * loadData and report through showError or showSuccess, which replace the whole state value.
 */
package unnamed

import ir.solveno.asrclient.utils.data.Resource
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseResourceViewModel : androidx.lifecycle.ViewModel() {
    val state: MutableStateFlow<Resource<ArrayList<ListItem2>>> = MutableStateFlow(
        Resource(Resource.Status.LOADING, null, "", "LOADING")
    )

    abstract fun getMapper(): BaseItemsProvider
    abstract fun loadData()

    open fun showError(message: String?, errorCode: String) {
        state.value = Resource.error(
            message.orEmpty(),
            null,
            errorCode
        )
    }


    open fun  showSuccess(response: Any) {
        val mapper = getMapper()
        // The subclass's mapper turns the raw response into the list items, so a new response type
        // only needs a new provider.
        val items = mapper.map(response)
        state.value = Resource.success(items)
    }
}
