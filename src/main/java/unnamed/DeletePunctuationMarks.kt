package unnamed

/**
 * The request is made only when the returned lambda runs.
 */
fun documentDeletePunctuationMarks(
    repository: DocumentRemoteHolder,
    punctuationType: Int
): suspend () -> Any? = { repository.apiService.deletePunctuationMarks(punctuationType) }
