// Stand-in for the ads SDK's interstitial load callback, which no registry here serves.
package q2;

import h2.l_2;

public abstract class b_2 {

    /** The ad failed to load. */
    public abstract void a(l_2 error);

    /** The ad loaded. */
    public abstract void b(a_2 ad);
}
