/*
 * Immutable data for one home tile, fixed in the constructor and read through getters.
 */
package model;

/** One home tile: the site's title, its stored flag and its icon. */
public class SiteItem {
    private final String title;
    private final Boolean enabled;
    private final int iconId;

    public SiteItem(String title, Boolean enabled, int iconId) {
        this.title = title;
        this.enabled = enabled;
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }

    /** No tile has a badge: 0 is no image. */
    public int getBadgeId() {
        return 0;
    }

    public boolean isEnabled() {
        // Unboxes the stored Boolean, so an item built with a null flag throws
        // NullPointerException here.
        return enabled;
    }
}
