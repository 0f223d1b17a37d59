// Stand-in for the ads SDK's ad request, which no registry here serves. It carries nothing.
package h2;

public class f_2 {

    /** Builds an ad request. */
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
