/*
 * Holds one promotion as a Jackson-bound model that Android can also pass between components as a
 * Parcelable. Jackson builds it with the no-argument constructor, fills it through the annotated
 * setters and skips JSON keys it does not know. The Parcel constructor and writeToParcel move the
 * same sixteen fields in one fixed order, and CREATOR is the entry Android uses to rebuild
 * instances from a Parcel. Strings may be null, while canOptIn, promotionId and bonusRuleID are
 * primitives that stay false or 0 when their keys are absent.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Fixes the key order Jackson writes, which follows the field declarations; NON_NULL drops null
 * strings from the output, but the three primitive fields are written every time.
 */
@JsonPropertyOrder({"title", "summary", "description", "image", "sportID", "dateStarted", "dateExpires", "canOptIn", "promotionId", "deeplink", "deeplinkTitle", "expiresText", "imageDetails", "moreinfoTitle", "promotionType", "bonusRuleID"})
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromotionSpb implements Parcelable {

    @JsonProperty("title")
    private String title;
    @JsonProperty("summary")
    private String summary;
    @JsonProperty("description")
    private String description;
    @JsonProperty("image")
    private String image;
    @JsonProperty("sportID")
    private String sportID;
    @JsonProperty("dateStarted")
    private String dateStarted;
    @JsonProperty("dateExpires")
    private String dateExpires;
    // Read from JSON as a boolean, but carried through a Parcel as a single byte because
    // writeToParcel stores it with writeByte.
    @JsonProperty("canOptIn")
    private boolean canOptIn;
    // Primitive int, so a promotion parsed without this key reports 0 rather than null;
    // bonusRuleID below behaves the same way.
    @JsonProperty("promotionId")
    private int promotionId;

    @JsonProperty("deeplink")
    private String deeplink;
    @JsonProperty("deeplinkTitle")
    private String deeplinkTitle;
    @JsonProperty("expiresText")
    private String expiresText;
    @JsonProperty("imageDetails")
    private String imageDetails;
    @JsonProperty("moreinfoTitle")
    private String moreinfoTitle;
    @JsonProperty("promotionType")
    private String promotionType;
    @JsonProperty("bonusRuleID")
    private int bonusRuleID;

    /**
     * No args constructor for use in serialization
     */
    public PromotionSpb() {
    }

    // Rebuilds an instance from a Parcel produced by writeToParcel. A Parcel holds no field names,
    // so each read must match the write at the same position. For example, if a string were
    // written before promotionId but not read here, readInt would consume part of that string and
    // every later field would come back shifted.
    protected PromotionSpb(Parcel in) {
        title = in.readString();
        summary = in.readString();
        description = in.readString();
        image = in.readString();
        sportID = in.readString();
        dateStarted = in.readString();
        dateExpires = in.readString();
        // Any non-zero byte counts as true; writeToParcel only emits 1 or 0, so true goes out as 1
        // and comes back as 1 != 0, which is true.
        canOptIn = in.readByte() != 0;
        promotionId = in.readInt();
        deeplink = in.readString();
        deeplinkTitle = in.readString();
        expiresText = in.readString();
        imageDetails = in.readString();
        moreinfoTitle = in.readString();
        promotionType = in.readString();
        bonusRuleID = in.readInt();
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("summary")
    public String getSummary() {
        return summary;
    }

    @JsonProperty("summary")
    public void setSummary(String summary) {
        this.summary = summary;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("sportID")
    public String getSportID() {
        return sportID;
    }

    @JsonProperty("sportID")
    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    @JsonProperty("dateStarted")
    public String getDateStarted() {
        return dateStarted;
    }

    @JsonProperty("dateStarted")
    public void setDateStarted(String dateStarted) {
        this.dateStarted = dateStarted;
    }

    @JsonProperty("dateExpires")
    public String getDateExpires() {
        return dateExpires;
    }

    @JsonProperty("dateExpires")
    public void setDateExpires(String dateExpires) {
        this.dateExpires = dateExpires;
    }

    // Named getCanOptIn rather than isCanOptIn; the JsonProperty annotation keeps the JSON key as
    // canOptIn regardless of the method name.
    @JsonProperty("canOptIn")
    public boolean getCanOptIn() {
        return canOptIn;
    }

    @JsonProperty("canOptIn")
    public void setCanOptIn(boolean canOptIn) {
        this.canOptIn = canOptIn;
    }

    @JsonProperty("promotionId")
    public int getPromotionId() {
        return promotionId;
    }

    @JsonProperty("promotionId")
    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    @JsonProperty("deeplink")
    public String getDeeplink() {
        return deeplink;
    }

    @JsonProperty("deeplink")
    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @JsonProperty("deeplinkTitle")
    public String getDeeplinkTitle() {
        return deeplinkTitle;
    }

    @JsonProperty("deeplinkTitle")
    public void setDeeplinkTitle(String deeplinkTitle) {
        this.deeplinkTitle = deeplinkTitle;
    }

    @JsonProperty("expiresText")
    public String getExpiresText() {
        return expiresText;
    }

    @JsonProperty("expiresText")
    public void setExpiresText(String expiresText) {
        this.expiresText = expiresText;
    }

    @JsonProperty("imageDetails")
    public String getImageDetails() {
        return imageDetails;
    }

    @JsonProperty("imageDetails")
    public void setImageDetails(String imageDetails) {
        this.imageDetails = imageDetails;
    }

    @JsonProperty("moreinfoTitle")
    public String getMoreinfoTitle() {
        return moreinfoTitle;
    }

    @JsonProperty("moreinfoTitle")
    public void setMoreinfoTitle(String moreinfoTitle) {
        this.moreinfoTitle = moreinfoTitle;
    }

    @JsonProperty("promotionType")
    public String getPromotionType() {
        return promotionType;
    }

    @JsonProperty("promotionType")
    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    @JsonProperty("bonusRuleID")
    public int getBonusRuleID() {
        return bonusRuleID;
    }

    @JsonProperty("bonusRuleID")
    public void setBonusRuleID(int bonusRuleID) {
        this.bonusRuleID = bonusRuleID;
    }

    // Returns 0 because none of the written fields is a file descriptor, the only special content
    // the Parcelable contract asks to flag.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the fields in exactly the order the Parcel constructor reads them, and the flags
    // argument is not consulted. Adding, removing or reordering a field needs the same change in
    // both places.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.sportID);
        dest.writeString(this.dateStarted);
        dest.writeString(this.dateExpires);
        dest.writeByte(this.canOptIn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.promotionId);
        dest.writeString(this.deeplink);
        dest.writeString(this.deeplinkTitle);
        dest.writeString(this.expiresText);
        dest.writeString(this.imageDetails);
        dest.writeString(this.moreinfoTitle);
        dest.writeString(this.promotionType);
        dest.writeInt(this.bonusRuleID);
    }

    // Android looks up this public static field by name when unmarshalling. createFromParcel hands
    // the Parcel to the protected constructor, and newArray returns an array of the given size
    // filled with nulls.
    public static final Parcelable.Creator<PromotionSpb> CREATOR = new Parcelable.Creator<PromotionSpb>() {
        @Override
        public PromotionSpb createFromParcel(Parcel source) {
            return new PromotionSpb(source);
        }

        @Override
        public PromotionSpb[] newArray(int size) {
            return new PromotionSpb[size];
        }
    };

}
