/*
 * Runs the source's login call with the given credentials inside performNetworkGetOperation.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation

fun SourceHolder.loginUser(username: String, password: String) = performNetworkGetOperation { source.login(username, password) }
