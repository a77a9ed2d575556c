/*
 * Plain holder for one option of a choice list, with no Jackson annotations; callers fill it
 * through setters, and value, being public, is read directly.
 */
package com.dalvodex.sportsbook.mdjs.models;

/**
 * An option of the price auto accept setting.
 */
public class PriceAutoAccept {

    private String name;
    public String value;
    private boolean status;

    public PriceAutoAccept() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
