/*
 * A plain mutable holder for one promoted app, with public fields and matching getters and
 * setters. The record store fills it column by column, and click listeners and tests read the
 * fields directly.
 */
package app.ads.model;

/**
 * One promoted app, as read from the feed and as stored in the record store.
 */
public class AdItem {

    /**
     * Any of these may be null; RecordStore.read copies each one from the column of the same name.
     */
    public String id, name, icon, packageName, appLink, banner, shortDescription;
    /**
     * Stored as an INTEGER column; the tests expect 1 for the first exit record of the sample
     * feed.
     */
    public int animated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public int getAnimated() {
        return animated;
    }

    public void setAnimated(int animated) {
        this.animated = animated;
    }
}
