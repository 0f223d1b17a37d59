// Stand-in for the ads SDK's interstitial load callback: a() failed, b() loaded.
package q2;

public abstract class b_2 {
    public abstract void a(h2.l_2 error);

    public abstract void b(a_2 ad);
}
