/*
 * Three callbacks: create a Session from its Config, close a Session, update a Session.
 */
package unnamed;

public interface SessionCallbacks {
	Session createSession(Session.Config config);

	void closeSession(Session session);

	void updateSession(Session session);
}
