/*
 * Describes one menu entry: a name, an icon stored as a boxed int, and public flags. The
 * constructor leaves isGroup false.
 */
package com.valrovex.goldmedal.executiveapp.data.model;

public class MenuModel {

    public Integer icon;
    public String menuName;
    private boolean isSelected;
    public boolean hasChildren, isGroup;


    public MenuModel(String menuName, int icon, boolean hasChildren) {
        this.menuName = menuName;
        this.icon = icon;
        this.hasChildren = hasChildren;
    }



}
