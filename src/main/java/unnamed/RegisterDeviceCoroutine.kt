/*
 * Registers a device through the repository's remote source and returns whatever getResult yields
 * for that call.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.device.DeviceRegisterRequestDto

suspend fun registerDeviceCoroutine(
    repository: DocumentRepository,
    request: DeviceRegisterRequestDto
) = repository.remoteSource.let { source ->
    source.getResult { source.appApi.registerDevice(request) }
}
