package com.s88.test4.menu;

/**
 * One cell of the main menu grid: the action id MainMenu switches on, its label and icon.
 */
public class M1HKMenuItem {
    private int id;
    String title;
    int icon;

    public M1HKMenuItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }
}
