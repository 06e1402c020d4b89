/*
 * Base for requests that route themselves to a dispatcher, build a response, and may override the
 * -1 timeout.
 */
package unnamed;

public abstract class AbstractRequest {

    public abstract void handle(RequestHandler dispatcher);

    public abstract Response createResponse();

    public long getTimeoutMillis() {
        return -1;
    }

}
