/*
 * Holds a currency's id, full title, short title and system name, set once by the constructor and
 * read only through getters, with no setters to change them afterwards.
 */
package com.welvitix.common.model.location;

public class Currency {

    private String id;
    private String title;
    private String shortTitle;
    private String systemName;

    /**
     * Each argument is stored as given, with no checks for null or empty values.
     */
    public Currency(String id, String title, String shortTitle, String systemName) {
        this.id = id;
        this.title = title;
        this.shortTitle = shortTitle;
        this.systemName = systemName;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSystemName() {
        return systemName;
    }
}
