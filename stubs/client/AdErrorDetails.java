// Stand-in for the ads SDK's error details.
package client;

public class AdErrorDetails {
    public final int errorCode;
    public final String errorMessage;

    public AdErrorDetails(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
