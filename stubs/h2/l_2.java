// Stand-in for the ads SDK's load error.
package h2;

public class l_2 extends client.AdErrorDetails {

    public l_2(int code, String message) {
        super(code, message);
    }
}
