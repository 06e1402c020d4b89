/*
 * Collects all-documents results and drops each one, so collecting only runs the flow to
 * completion.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.response.GetAllDocumentsDto
import ir.solveno.asrclient.utils.data.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResultDiscardingCollector : FlowCollector<Resource<GetAllDocumentsDto>> {
    override suspend fun emit(value: Resource<GetAllDocumentsDto>) {}
}
