package unnamed

/**
 * markType is passed unchanged to deletePunctuationMarks, wrapped by remoteHolder.getResult.
 */
suspend fun DocumentRepository.deleteMyPunctuationMarks(markType: Int) =
    remoteHolder.getResult { deletePunctuationMarks(remoteHolder, markType) }
