/*
 * Maps one sport with its categories from JSON, passes it between Android components as a
 * Parcelable, and can be cloned and compared. Equality and hashing use only id, so sports are
 * matched across lists by id regardless of name, image or categories. ViewType and CategoryType
 * are carried over by clone but are ignored by Jackson and not parcelled.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A sport of the sports carousel. ViewType 1 marks a header row of a list and CategoryType
 * QUICK_LINK a quick link of the A-Z menu; both are local to the list, not JSON, not parcelled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Sport implements Cloneable, Parcelable {

    /**
     * Value compared against CategoryType; it is a static int shared by all instances, not held
     * per sport.
     */
    public static int QUICK_LINK = 1;

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("img")
    private String img;
    /**
     * Primitive, so it is 0 when the JSON omits it; it is parcelled with writeInt in the fourth
     * slot.
     */
    @JsonProperty("categoryOrder")
    private int categoryOrder;
    @JsonProperty("categories")
    private List<Category> categories = new ArrayList<>();
    @JsonIgnore
    public int ViewType = 0;
    @JsonIgnore
    public int CategoryType = 0;

    public Sport() {
    }

    /**
     * Read order must match writeToParcel: three strings, an int, then the list.
     */
    protected Sport(Parcel in) {
        id = in.readString();
        name = in.readString();
        img = in.readString();
        categoryOrder = in.readInt();
        in.readTypedList(categories = new ArrayList<Category>(), Category.CREATOR);
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("img")
    public String getImg() {
        return img;
    }

    @JsonProperty("img")
    public void setImg(String img) {
        this.img = img;
    }

    @JsonProperty("categoryOrder")
    public int getCategoryOrder() {
        return categoryOrder;
    }

    @JsonProperty("categories")
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Shallow copy: the clone shares the same categories list, so adding to one adds to both. The
     * catch cannot run because Sport implements Cloneable.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Two sports with id "5" are equal even if their names differ, and two with null ids are also
     * equal; this matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sport)) return false;
        return id != null ? id.equals(((Sport) o).id) : ((Sport) o).id == null;
    }

    /**
     * Uses only id, consistent with equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeInt(this.categoryOrder);
        dest.writeTypedList(this.categories);
    }

    public static final Creator<Sport> CREATOR = new Creator<Sport>() {
        @Override
        public Sport createFromParcel(Parcel in) {
            return new Sport(in);
        }

        @Override
        public Sport[] newArray(int size) {
            return new Sport[size];
        }
    };
}
