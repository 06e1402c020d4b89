package unnamed

/**
 * The result type is whatever the data source's fetch returns here.
 */
internal suspend fun AllowAnyRepository.getEducationLevels() =
    dataSource.run { fetch { getEducationLevels() } }
