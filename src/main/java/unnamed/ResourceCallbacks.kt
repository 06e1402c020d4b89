package unnamed

import androidx.lifecycle.Observer
import ir.solveno.asrclient.utils.data.Resource

/**
 * The callback form of ResourceObserver (FeedbackDetailFragment): one callback per status of the
 * observed Resource. onSuccess gets the data and the message, onFailure the error message.
 */
fun <T> ResourceObserver(
    onLoading: () -> Unit,
    onSuccess: (T?, String?) -> Unit,
    onFailure: (String?) -> Unit,
): Observer<Resource<T>> = Observer { resource ->
    when (resource.status) {
        Resource.Status.LOADING -> onLoading()
        Resource.Status.SUCCESS -> onSuccess(resource.data, resource.message)
        Resource.Status.ERROR -> onFailure(resource.message)
    }
}
