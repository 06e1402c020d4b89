// Stand-in for Myket's in-app billing client (IabHelper and its util classes), which no registry
// serves: the outcome of a billing operation, a response code (0 = success) and a message.
package ir.myket.billingclient.util;

public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
