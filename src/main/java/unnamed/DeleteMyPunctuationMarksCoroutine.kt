/*
 * Deletes the locally stored writing mark with the given id through the repository's DAO.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto

internal suspend fun DocumentRepository.deleteMyPunctuationMarks(
    id: Int,
    dto: SimpleDto
) {
    documentDao.deleteWritingMarkById(id)
}
