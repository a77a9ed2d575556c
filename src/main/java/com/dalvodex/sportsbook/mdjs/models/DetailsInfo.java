/*
 * Maps a JSON object of personal and contact details to fields: names, address, email, country,
 * currency and language codes, birth date, an integer BetFactor and several nested phone objects.
 * Only the non-null fields are written back. Field names mostly copy the capitalised JSON keys,
 * and every field carries @JsonProperty, so the key does not depend on the Java spelling. There is
 * no any-setter and no ignoreUnknown, so a key not declared here makes reading fail under
 * Jackson's default settings.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * StateName, MobilePhone and PhoneNumbers are listed last in this order, so on output they follow
 * SecondaryLandline whatever the order of the field declarations.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Address", "Title", "EmailAddress", "PrimaryMobile", "SecondaryMobile", "FirstName", "LastName",
		"Gender", "City", "CountryISO", "CurrencyISO", "LanguageISO", "DateOfBirth", "BetFactor", "PostCode",
		"ExtClientID", "PrimaryLandline", "SecondaryLandline", "StateName" , "MobilePhone" , "PhoneNumbers" })
public class DetailsInfo {

	// Address is a single free-text string, separate from City, PostCode and StateName.
	@JsonProperty("Address")
	private String Address;
	@JsonProperty("Title")
	private String Title;
	// The email is stored as given; no format check is done in this class.
	@JsonProperty("EmailAddress")
	private String EmailAddress;
	// This field has the same name as its type, as do SecondaryMobile and both landline fields. In
	// an expression the simple name PrimaryMobile means the field, so a static member of that type
	// must be reached by its qualified name inside this class.
	@JsonProperty("PrimaryMobile")
	private PrimaryMobile PrimaryMobile;
	@JsonProperty("SecondaryMobile")
	private SecondaryMobile SecondaryMobile;
	@JsonProperty("FirstName")
	private String FirstName;
	@JsonProperty("LastName")
	private String LastName;
	@JsonProperty("Gender")
	private String Gender;
	@JsonProperty("City")
	private String City;
	// CountryISO, CurrencyISO and LanguageISO are plain strings; nothing here checks that they are
	// valid codes.
	@JsonProperty("CountryISO")
	private String CountryISO;
	@JsonProperty("CurrencyISO")
	private String CurrencyISO;
	@JsonProperty("LanguageISO")
	private String LanguageISO;
	// The birth date is kept as raw text; no date format is parsed or checked.
	@JsonProperty("DateOfBirth")
	private String DateOfBirth;
	// BetFactor is a primitive int. If it is absent from the JSON it stays 0, and NON_NULL never
	// drops it, so every output has a BetFactor key.
	@JsonProperty("BetFactor")
	private int BetFactor;
	@JsonProperty("PostCode")
	private String PostCode;
	@JsonProperty("ExtClientID")
	private String ExtClientID;
	@JsonProperty("PrimaryLandline")
	private PrimaryLandline PrimaryLandline;
	@JsonProperty("SecondaryLandline")
	private SecondaryLandline SecondaryLandline;
	
	// MobilePhone is a flat string, while PhoneNumbers and the mobile and landline fields are
	// nested objects. Each is bound on its own, so a payload may carry any mix of them.
	@JsonProperty("MobilePhone")
	private String mobilePhone;
	
	@JsonProperty("PhoneNumbers")
	private PhoneNumbers phoneNumbers;

	// The key comes from this field annotation; the getter and setter carry none, and Jackson
	// attaches them to it through the shared property name stateName.
	@JsonProperty("StateName")
	private String stateName;

	/**
	 * 
	 * @return The Address
	 */
	@JsonProperty("Address")
	public String getAddress() {
		return Address;
	}

	/**
	 * 
	 * @param Address
	 *            The Address
	 */
	@JsonProperty("Address")
	public void setAddress(String Address) {
		this.Address = Address;
	}

	/**
	 * 
	 * @return The Title
	 */
	@JsonProperty("Title")
	public String getTitle() {
		return Title;
	}

	/**
	 * 
	 * @param Title
	 *            The Title
	 */
	@JsonProperty("Title")
	public void setTitle(String Title) {
		this.Title = Title;
	}

	/**
	 * 
	 * @return The EmailAddress
	 */
	@JsonProperty("EmailAddress")
	public String getEmailAddress() {
		return EmailAddress;
	}

	/**
	 * 
	 * @param EmailAddress
	 *            The EmailAddress
	 */
	@JsonProperty("EmailAddress")
	public void setEmailAddress(String EmailAddress) {
		this.EmailAddress = EmailAddress;
	}

	/**
	 * 
	 * @return The PrimaryMobile
	 */
	@JsonProperty("PrimaryMobile")
	public PrimaryMobile getPrimaryMobile() {
		return PrimaryMobile;
	}

	/**
	 * 
	 * @param PrimaryMobile
	 *            The PrimaryMobile
	 */
	@JsonProperty("PrimaryMobile")
	public void setPrimaryMobile(PrimaryMobile PrimaryMobile) {
		this.PrimaryMobile = PrimaryMobile;
	}

	/**
	 * 
	 * @return The SecondaryMobile
	 */
	@JsonProperty("SecondaryMobile")
	public SecondaryMobile getSecondaryMobile() {
		return SecondaryMobile;
	}

	/**
	 * 
	 * @param SecondaryMobile
	 *            The SecondaryMobile
	 */
	@JsonProperty("SecondaryMobile")
	public void setSecondaryMobile(SecondaryMobile SecondaryMobile) {
		this.SecondaryMobile = SecondaryMobile;
	}

	/**
	 * 
	 * @return The FirstName
	 */
	@JsonProperty("FirstName")
	public String getFirstName() {
		return FirstName;
	}

	/**
	 * 
	 * @param FirstName
	 *            The FirstName
	 */
	@JsonProperty("FirstName")
	public void setFirstName(String FirstName) {
		this.FirstName = FirstName;
	}

	/**
	 * 
	 * @return The LastName
	 */
	@JsonProperty("LastName")
	public String getLastName() {
		return LastName;
	}

	/**
	 * 
	 * @param LastName
	 *            The LastName
	 */
	@JsonProperty("LastName")
	public void setLastName(String LastName) {
		this.LastName = LastName;
	}

	/**
	 * 
	 * @return The Gender
	 */
	@JsonProperty("Gender")
	public String getGender() {
		return Gender;
	}

	/**
	 * 
	 * @param Gender
	 *            The Gender
	 */
	@JsonProperty("Gender")
	public void setGender(String Gender) {
		// Free text; no fixed set of values is enforced here.
		this.Gender = Gender;
	}

	/**
	 * 
	 * @return The City
	 */
	@JsonProperty("City")
	public String getCity() {
		return City;
	}

	/**
	 * 
	 * @param City
	 *            The City
	 */
	@JsonProperty("City")
	public void setCity(String City) {
		this.City = City;
	}

	/**
	 * 
	 * @return The CountryISO
	 */
	@JsonProperty("CountryISO")
	public String getCountryISO() {
		return CountryISO;
	}

	/**
	 * 
	 * @param CountryISO
	 *            The CountryISO
	 */
	@JsonProperty("CountryISO")
	public void setCountryISO(String CountryISO) {
		this.CountryISO = CountryISO;
	}

	/**
	 * 
	 * @return The CurrencyISO
	 */
	@JsonProperty("CurrencyISO")
	public String getCurrencyISO() {
		return CurrencyISO;
	}

	/**
	 * 
	 * @param CurrencyISO
	 *            The CurrencyISO
	 */
	@JsonProperty("CurrencyISO")
	public void setCurrencyISO(String CurrencyISO) {
		this.CurrencyISO = CurrencyISO;
	}

	/**
	 * 
	 * @return The LanguageISO
	 */
	@JsonProperty("LanguageISO")
	public String getLanguageISO() {
		return LanguageISO;
	}

	/**
	 * 
	 * @param LanguageISO
	 *            The LanguageISO
	 */
	@JsonProperty("LanguageISO")
	public void setLanguageISO(String LanguageISO) {
		this.LanguageISO = LanguageISO;
	}

	/**
	 * 
	 * @return The DateOfBirth
	 */
	@JsonProperty("DateOfBirth")
	public String getDateOfBirth() {
		return DateOfBirth;
	}

	/**
	 * 
	 * @param DateOfBirth
	 *            The DateOfBirth
	 */
	@JsonProperty("DateOfBirth")
	public void setDateOfBirth(String DateOfBirth) {
		this.DateOfBirth = DateOfBirth;
	}

	/**
	 * 
	 * @return The BetFactor
	 */
	@JsonProperty("BetFactor")
	public int getBetFactor() {
		return BetFactor;
	}

	/**
	 * 
	 * @param BetFactor
	 *            The BetFactor
	 */
	@JsonProperty("BetFactor")
	public void setBetFactor(int BetFactor) {
		// Any int is accepted, including negatives; no range is enforced.
		this.BetFactor = BetFactor;
	}

	/**
	 * 
	 * @return The PostCode
	 */
	@JsonProperty("PostCode")
	public String getPostCode() {
		return PostCode;
	}

	/**
	 * 
	 * @param PostCode
	 *            The PostCode
	 */
	@JsonProperty("PostCode")
	public void setPostCode(String PostCode) {
		this.PostCode = PostCode;
	}

	/**
	 * 
	 * @return The ExtClientID
	 */
	@JsonProperty("ExtClientID")
	public String getExtClientID() {
		return ExtClientID;
	}

	/**
	 * 
	 * @param ExtClientID
	 *            The ExtClientID
	 */
	@JsonProperty("ExtClientID")
	public void setExtClientID(String ExtClientID) {
		this.ExtClientID = ExtClientID;
	}

	/**
	 * 
	 * @return The PrimaryLandline
	 */
	@JsonProperty("PrimaryLandline")
	public PrimaryLandline getPrimaryLandline() {
		return PrimaryLandline;
	}

	/**
	 * 
	 * @param PrimaryLandline
	 *            The PrimaryLandline
	 */
	@JsonProperty("PrimaryLandline")
	public void setPrimaryLandline(PrimaryLandline PrimaryLandline) {
		this.PrimaryLandline = PrimaryLandline;
	}

	/**
	 * 
	 * @return The SecondaryLandline
	 */
	@JsonProperty("SecondaryLandline")
	public SecondaryLandline getSecondaryLandline() {
		return SecondaryLandline;
	}

	/**
	 * 
	 * @param SecondaryLandline
	 *            The SecondaryLandline
	 */
	@JsonProperty("SecondaryLandline")
	public void setSecondaryLandline(SecondaryLandline SecondaryLandline) {
		this.SecondaryLandline = SecondaryLandline;
	}

	// Nested PhoneNumbers object; it is null when the key is absent and is then omitted from the
	// output.
	@JsonProperty("PhoneNumbers")
	public PhoneNumbers getPhoneNumbers() {
		return phoneNumbers;
	}

	@JsonProperty("PhoneNumbers")
	public void setPhoneNumbers(PhoneNumbers phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}


	// This accessor has no annotation of its own. It takes the "StateName" key only because its
	// name matches the field stateName, so rename the two together.
	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	// Linked the same way as stateName: the "MobilePhone" key reaches this unannotated getter and
	// its setter through the matching name mobilePhone.
	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	

}
