package unnamed

/**
 * Remote source of the document repository: the signed-in REST API for documents and writing
 * marks, the file-access host for exported files; results go through BaseDataSource.getResult.
 */
class DocumentRemoteHolder(val appApi: AppApi, val fileApi: FileApi) : BaseDataSource()
