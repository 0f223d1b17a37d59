// Stand-in for the ads SDK's load error, which no registry here serves.
package h2;

import client.AdErrorDetails;

public class l_2 extends AdErrorDetails {

    public l_2(int code, String message) {
        super(code, message);
    }
}
