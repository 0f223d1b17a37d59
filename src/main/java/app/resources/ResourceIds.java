/*
 * Exposes one generated view ID as a public constant.
 */
package app.resources;

import com.alljobssitesinoneapp.favoritesites.R;

public final class ResourceIds {
    public static final int resourceId = R.id.rl_main_site;
}
