package model;

/**
 * One site tile on the home grid: its title, whether its flag is on, and its icon.
 */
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

    /**
     * No tile carries a badge, so this is always 0 (no image).
     */
    public int getBadgeId() {
        return 0;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
