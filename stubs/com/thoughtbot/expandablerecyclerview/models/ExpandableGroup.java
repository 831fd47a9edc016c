// Stand-in for thoughtbot expandablerecyclerview's ExpandableGroup (no registry serves the library),
// with only the members the app calls: a titled group of child items. Java, as the library is, so that
// Kotlin callers see the title as a platform type.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
