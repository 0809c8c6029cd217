package gift;

/**
 * One promoted app from the promo feed: the banner card shows its title, description and icon, the
 * gift screens its name, and a click opens its link.
 */
public final class GiftItem {
    private final String packageName;
    private final String name;
    private final String title;
    private final String description;
    private final String iconUrl;
    private final String link;

    public GiftItem(String packageName, String name, String title, String description,
                    String iconUrl, String link) {
        this.packageName = packageName;
        this.name = name;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.link = link;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }
}
