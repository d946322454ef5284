/*
 * Filter entry made of a name and an id, plus a checked flag that starts false and changes only
 * through setChecked or same-package access. name and id stay null until they are set.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class CategoryFilterModel {
    String name;
    String id;
    boolean checked = false;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
