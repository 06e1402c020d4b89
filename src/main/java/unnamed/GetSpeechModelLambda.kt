/*
 * A suspending call that runs the speech-model request through the data source's getResult and
 * returns its outcome.
 */
package unnamed

class GetSpeechModelLambda(private val allowAnyRepository: AllowAnyRepository) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        val dataSource = allowAnyRepository.dataSource
        return dataSource.getResult { getSpeechModelsJob(dataSource).invoke() as retrofit2.Response<*> }
    }

}
