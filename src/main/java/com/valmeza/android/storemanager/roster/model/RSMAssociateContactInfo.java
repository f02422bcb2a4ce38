package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class corresponds to additional person information of the associate. 
 *
 */
public class RSMAssociateContactInfo implements Serializable {
	/**
	 * The annotation string, not the Java field name, is the JSON key Gson reads and writes. A
	 * field can be renamed safely as long as the annotation stays, but editing the string changes
	 * the wire format. Keys absent from the payload leave their fields at the Java default, which
	 * is null for every field here except personId.
	 */
	@SerializedName("altEmailId")
	private String altEmailId;
	@SerializedName("altPhone")
	private String altPhone;
	@SerializedName("city")
	private String city;
	@SerializedName("clientId")
	private String clientId;
	/**
	 * The class keeps this as a plain string and does not check it against the contact fields that
	 * are present. A preference can name a channel whose phone or email is null.
	 */
	@SerializedName("commPref")
	private String commPref;
	@SerializedName("countryCd")
	private String countryCd;
	/**
	 * The ec1 fields form one complete contact record: name, relationship, address, phones and
	 * email. Each one is set independently, so a partially filled contact, for example a name with
	 * no phone, is a valid state.
	 */
	@SerializedName("ec1AltPhone")
	private String ec1AltPhone;
	@SerializedName("ec1City")
	private String ec1City;
	@SerializedName("ec1CountryCd")
	private String ec1CountryCd;
	@SerializedName("ec1EmailId")
	private String ec1EmailId;
	@SerializedName("ec1HomePhone")
	private String ec1HomePhone;
	@SerializedName("ec1MobilePhone")
	private String ec1MobilePhone;
	@SerializedName("ec1Name")
	private String ec1Name;
	@SerializedName("ec1Pager")
	private String ec1Pager;
	@SerializedName("ec1Relationship")
	private String ec1Relationship;
	@SerializedName("ec1StateCd")
	private String ec1StateCd;
	@SerializedName("ec1StreetAdrs1")
	private String ec1StreetAdrs1;
	@SerializedName("ec1StreetAdrs2")
	private String ec1StreetAdrs2;
	@SerializedName("ec1WorkPhone")
	private String ec1WorkPhone;
	@SerializedName("ec1ZipCd")
	private String ec1ZipCd;
	/**
	 * The ec2 fields mirror the ec1 set key for key but are stored separately. A value in ec1
	 * never fills in a missing ec2 value, or the other way round.
	 */
	@SerializedName("ec2AltPhone")
	private String ec2AltPhone;
	@SerializedName("ec2City")
	private String ec2City;
	@SerializedName("ec2CountryCd")
	private String ec2CountryCd;
	@SerializedName("ec2EmailId")
	private String ec2EmailId;
	@SerializedName("ec2HomePhone")
	private String ec2HomePhone;
	@SerializedName("ec2MobilePhone")
	private String ec2MobilePhone;
	@SerializedName("ec2Name")
	private String ec2Name;
	@SerializedName("ec2Pager")
	private String ec2Pager;
	@SerializedName("ec2Relationship")
	private String ec2Relationship;
	@SerializedName("ec2StateCd")
	private String ec2StateCd;
	@SerializedName("ec2StreetAdrs1")
	private String ec2StreetAdrs1;
	@SerializedName("ec2StreetAdrs2")
	private String ec2StreetAdrs2;
	@SerializedName("ec2WorkPhone")
	private String ec2WorkPhone;
	@SerializedName("ec2ZipCd")
	private String ec2ZipCd;
	@SerializedName("emailId")
	private String emailId;
	@SerializedName("homePhone")
	private String homePhone;
	@SerializedName("imId")
	private String imId;
	/**
	 * This is kept as the raw string from the payload, and no parsing or time-zone handling
	 * happens in this class. Any code that orders or compares updates must parse it itself.
	 */
	@SerializedName("lastUpdateTime")
	private String lastUpdateTime;
	@SerializedName("lastUser")
	private String lastUser;
	/**
	 * This is held as a string and is not converted to a java.util.Locale here, so malformed codes
	 * pass through unchanged.
	 */
	@SerializedName("localeCode")
	private String localeCode;
	/**
	 * This is a free-form string taken from the payload. The class does not validate it against
	 * mobilePhone.
	 */
	@SerializedName("mobileCarrier")
	private String mobileCarrier;
	@SerializedName("mobilePhone")
	private String mobilePhone;
	@SerializedName("notes")
	private String notes;
	/**
	 * This is stored as an opaque string, and the class does not check it against clientId or
	 * personId.
	 */
	@SerializedName("ownerId")
	private String ownerId;
	@SerializedName("pager")
	private String pager;
	@SerializedName("stateCd")
	private String stateCd;
	/**
	 * This field is bound to the "streetAddress2" key and is separate from streetAdrs2, which is
	 * bound to "streetAdrs2". A payload can fill either one, both or neither. Nothing in this
	 * class copies one into the other, so readers must choose which one to consult.
	 */
	@SerializedName("streetAddress2")
	private String streetAddress2;
	@SerializedName("streetAdrs1")
	private String streetAdrs1;
	/**
	 * This is a different field from streetAddress2 above. Setting one leaves the other unchanged.
	 */
	@SerializedName("streetAdrs2")
	private String streetAdrs2;
	@SerializedName("workPhone")
	private String workPhone;
	@SerializedName("zipCd")
	private String zipCd;
	/**
	 * Gson builds this class through its no-argument constructor, so this initializer runs before
	 * any JSON is read. A payload that has no "personId" key therefore leaves the value as "0",
	 * not null. A payload that sends "personId": null replaces the "0" with null, because Gson
	 * writes explicit nulls into non-primitive fields. Callers that test for "0" as the "no id"
	 * marker will not catch that null case.
	 */
	@SerializedName("personId")
	private String personId = "0";
	
	/**
	 * Gets the alternative email id.
	 *
	 * @return the alternative email id
	 */
	public String getAltEmailId() {
		return altEmailId;
	}
	
	/**
	 * Gets the alternative phone.
	 *
	 * @return the alternative phone
	 */
	public String getAltPhone() {
		return altPhone;
	}
	
	/**
	 * Gets the city.
	 *
	 * @return the city
	 */
	public String getCity() {
		return city;
	}
	
	/**
	 * Gets the client id.
	 *
	 * @return the client id
	 */
	public String getClientId() {
		return clientId;
	}
	
	/**
	 * Gets the communication preference.
	 *
	 * @return the communication preference
	 */
	public String getCommPref() {
		return commPref;
	}
	
	/**
	 * Gets the country code.
	 *
	 * @return the country code
	 */
	public String getCountryCd() {
		return countryCd;
	}
	
	/**
	 * Gets the emergency contact one alternate phone.
	 *
	 * @return the emergency contact one alternate phone
	 */
	public String getEc1AltPhone() {
		return ec1AltPhone;
	}
	
	/**
	 * Gets the emergency contact one city.
	 *
	 * @return the emergency contact one city
	 */
	public String getEc1City() {
		return ec1City;
	}
	
	/**
	 * Gets the emergency contact one country code.
	 *
	 * @return the emergency contact one country code
	 */
	public String getEc1CountryCd() {
		return ec1CountryCd;
	}
	
	/**
	 * Gets the emergency contact one email id.
	 *
	 * @return the emergency contact one email id
	 */
	public String getEc1EmailId() {
		return ec1EmailId;
	}
	
	/**
	 * Gets the emergency contact one home phone.
	 *
	 * @return the emergency contact one home phone
	 */
	public String getEc1HomePhone() {
		return ec1HomePhone;
	}
	
	/**
	 * Gets the emergency contact one mobile phone.
	 *
	 * @return the emergency contact one mobile phone
	 */
	public String getEc1MobilePhone() {
		return ec1MobilePhone;
	}
	
	/**
	 * Gets the emergency contact one name.
	 *
	 * @return the emergency contact one name
	 */
	public String getEc1Name() {
		return ec1Name;
	}
	
	/**
	 * Gets the emergency contact one pager.
	 *
	 * @return the emergency contact one pager
	 */
	public String getEc1Pager() {
		return ec1Pager;
	}
	
	/**
	 * Gets the emergency contact one relationship.
	 *
	 * @return the emergency contact one relationship
	 */
	public String getEc1Relationship() {
		return ec1Relationship;
	}
	
	/**
	 * Gets the emergency contact one state code.
	 *
	 * @return the emergency contact one state code
	 */
	public String getEc1StateCd() {
		return ec1StateCd;
	}
	
	/**
	 * Gets the emergency contact one street address 1.
	 *
	 * @return the emergency contact one street address 1
	 */
	public String getEc1StreetAdrs1() {
		return ec1StreetAdrs1;
	}
	
	/**
	 * Gets the emergency contact one street address 2.
	 *
	 * @return the emergency contact one street address 2
	 */
	public String getEc1StreetAdrs2() {
		return ec1StreetAdrs2;
	}
	
	/**
	 * Gets the emergency contact one work phone.
	 *
	 * @return the emergency contact one work phone
	 */
	public String getEc1WorkPhone() {
		return ec1WorkPhone;
	}
	
	/**
	 * Gets the emergency contact one zip code.
	 *
	 * @return the emergency contact one zip code
	 */
	public String getEc1ZipCd() {
		return ec1ZipCd;
	}
	
	/**
	 * Gets the emergency contact two alternate phone.
	 *
	 * @return the emergency contact two alternate phone
	 */
	public String getEc2AltPhone() {
		return ec2AltPhone;
	}
	
	/**
	 * Gets the emergency contact two city.
	 *
	 * @return the emergency contact two city
	 */
	public String getEc2City() {
		return ec2City;
	}
	
	/**
	 * Gets the emergency contact two country code.
	 *
	 * @return the emergency contact two country code
	 */
	public String getEc2CountryCd() {
		return ec2CountryCd;
	}
	
	/**
	 * Gets the emergency contact two email id.
	 *
	 * @return the emergency contact two email id
	 */
	public String getEc2EmailId() {
		return ec2EmailId;
	}
	
	/**
	 * Gets the emergency contact two home phone.
	 *
	 * @return the emergency contact two home phone
	 */
	public String getEc2HomePhone() {
		return ec2HomePhone;
	}
	
	/**
	 * Gets the emergency contact two mobile phone.
	 *
	 * @return the emergency contact two mobile phone
	 */
	public String getEc2MobilePhone() {
		return ec2MobilePhone;
	}
	
	/**
	 * Gets the emergency contact two name.
	 *
	 * @return the emergency contact two name
	 */
	public String getEc2Name() {
		return ec2Name;
	}
	
	/**
	 * Gets the emergency contact two pager.
	 *
	 * @return the emergency contact two pager
	 */
	public String getEc2Pager() {
		return ec2Pager;
	}
	
	/**
	 * Gets the emergency contact two relationship.
	 *
	 * @return the emergency contact two relationship
	 */
	public String getEc2Relationship() {
		return ec2Relationship;
	}
	
	/**
	 * Gets the emergency contact two state code.
	 *
	 * @return the emergency contact two state code
	 */
	public String getEc2StateCd() {
		return ec2StateCd;
	}
	
	/**
	 * Gets the emergency contact two street address 1.
	 *
	 * @return the emergency contact two street address 1
	 */
	public String getEc2StreetAdrs1() {
		return ec2StreetAdrs1;
	}
	
	/**
	 * Gets the emergency contact two street address 2.
	 *
	 * @return the emergency contact two street address 2
	 */
	public String getEc2StreetAdrs2() {
		return ec2StreetAdrs2;
	}
	
	/**
	 * Gets the emergency contact two work phone.
	 *
	 * @return the emergency contact two work phone
	 */
	public String getEc2WorkPhone() {
		return ec2WorkPhone;
	}
	
	/**
	 * Gets the emergency contact two zip code.
	 *
	 * @return the emergency contact two zip code
	 */
	public String getEc2ZipCd() {
		return ec2ZipCd;
	}
	
	/**
	 * Gets the email id.
	 *
	 * @return the email id
	 */
	public String getEmailId() {
		return emailId;
	}
	
	/**
	 * Gets the home phone.
	 *
	 * @return the home phone
	 */
	public String getHomePhone() {
		return homePhone;
	}
	
	/**
	 * Gets the im id.
	 *
	 * @return the im id
	 */
	public String getImId() {
		return imId;
	}
	
	/**
	 * Gets the last update time.
	 *
	 * @return the last update time
	 */
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}
	
	/**
	 * Gets the last user.
	 *
	 * @return the last user
	 */
	public String getLastUser() {
		return lastUser;
	}
	
	/**
	 * Gets the locale code.
	 *
	 * @return the locale code
	 */
	public String getLocaleCode() {
		return localeCode;
	}
	
	/**
	 * Gets the mobile carrier.
	 *
	 * @return the mobile carrier
	 */
	public String getMobileCarrier() {
		return mobileCarrier;
	}
	
	/**
	 * Gets the mobile phone.
	 *
	 * @return the mobile phone
	 */
	public String getMobilePhone() {
		return mobilePhone;
	}
	
	/**
	 * Gets the notes.
	 *
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}
	
	/**
	 * Gets the owner id.
	 *
	 * @return the owner id
	 */
	public String getOwnerId() {
		return ownerId;
	}
	
	/**
	 * Gets the pager.
	 *
	 * @return the pager
	 */
	public String getPager() {
		return pager;
	}
	
	/**
	 * Gets the person id.
	 *
	 * @return the person id
	 */
	public String getPersonId() {
		// Returns "0" when neither the JSON nor setPersonId supplied a value. It returns null only
		// when null was deserialized or set explicitly.
		return personId;
	}
	
	/**
	 * Gets the state code.
	 *
	 * @return the state code
	 */
	public String getStateCd() {
		return stateCd;
	}
	
	/**
	 * Gets the street address 2.
	 *
	 * @return the street address 2
	 */
	public String getStreetAddress2() {
		return streetAddress2;
	}
	
	/**
	 * Gets the street address1.
	 *
	 * @return the street address1
	 */
	public String getStreetAdrs1() {
		return streetAdrs1;
	}
	
	/**
	 * Gets the street address 2.
	 *
	 * @return the street address 2
	 */
	public String getStreetAdrs2() {
		return streetAdrs2;
	}
	
	/**
	 * Gets the work phone.
	 *
	 * @return the work phone
	 */
	public String getWorkPhone() {
		return workPhone;
	}
	
	/**
	 * Gets the zip code.
	 *
	 * @return the zip code
	 */
	public String getZipCd() {
		return zipCd;
	}
	
	/**
	 * Sets the alternative email id.
	 *
	 * @param alt_email_id the new alternative email id
	 */
	public void setAltEmailId(String alt_email_id) {
		this.altEmailId = alt_email_id;
	}
	
	/**
	 * Sets the alternative phone.
	 *
	 * @param alt_phone the new alternative phone
	 */
	public void setAltPhone(String alt_phone) {
		this.altPhone = alt_phone;
	}
	
	/**
	 * Sets the city.
	 *
	 * @param city the new city
	 */
	public void setCity(String city) {
		this.city = city;
	}
	
	/**
	 * Sets the client id.
	 *
	 * @param clientId the new client id
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	
	/**
	 * Sets the comm pref.
	 *
	 * @param comm_pref the new comm pref
	 */
	public void setCommPref(String comm_pref) {
		this.commPref = comm_pref;
	}
	
	/**
	 * Sets the countryCd.
	 *
	 * @param countryCd the new country cd
	 */
	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}
	
	/**
	 * Sets the emergency contact 1 alt phone.
	 *
	 * @param ec_1_alt_phone the new emergency contact 1 alt phone
	 */
	public void setEc1AltPhone(String ec_1_alt_phone) {
		this.ec1AltPhone = ec_1_alt_phone;
	}
	
	/**
	 * Sets the emergency contact 1 city.
	 *
	 * @param ec_1_city the new emergency contact 1 city
	 */
	public void setEc1City(String ec_1_city) {
		this.ec1City = ec_1_city;
	}
	
	/**
	 * Sets the emergency contact1 country cd.
	 *
	 * @param ec_1_countryCd the new emergency contact1 country cd
	 */
	public void setEc1CountryCd(String ec_1_countryCd) {
		this.ec1CountryCd = ec_1_countryCd;
	}
	
	/**
	 * Sets the emergency contact 1 email id.
	 *
	 * @param ec_1_email_id the new emergency contact 1 email id
	 */
	public void setEc1EmailId(String ec_1_email_id) {
		this.ec1EmailId = ec_1_email_id;
	}
	
	/**
	 * Sets the emergency contact 1 home phone.
	 *
	 * @param ec_1_home_phone the new emergency contact 1 home phone
	 */
	public void setEc1HomePhone(String ec_1_home_phone) {
		this.ec1HomePhone = ec_1_home_phone;
	}
	
	/**
	 * Sets the emergency contact 1 mobile phone.
	 *
	 * @param ec_1_mobile_phone the new emergency contact 1 mobile phone
	 */
	public void setEc1MobilePhone(String ec_1_mobile_phone) {
		this.ec1MobilePhone = ec_1_mobile_phone;
	}
	
	/**
	 * Sets the emergency contact 1 name.
	 *
	 * @param ec_1_name the new emergency contact 1 name
	 */
	public void setEc1Name(String ec_1_name) {
		this.ec1Name = ec_1_name;
	}
	
	/**
	 * Sets the emergency contact 1 pager.
	 *
	 * @param ec_1_pager the new emergency contact 1 pager
	 */
	public void setEc1Pager(String ec_1_pager) {
		this.ec1Pager = ec_1_pager;
	}
	
	/**
	 * Sets the emergency contact 1 relationship.
	 *
	 * @param ec_1_relationship the new emergency contact 1 relationship
	 */
	public void setEc1Relationship(String ec_1_relationship) {
		this.ec1Relationship = ec_1_relationship;
	}
	
	/**
	 * Sets the emergency contact 1 state cd.
	 *
	 * @param ec_1_stateCd the new emergency contact 1 state cd
	 */
	public void setEc1StateCd(String ec_1_stateCd) {
		this.ec1StateCd = ec_1_stateCd;
	}
	
	/**
	 * Sets the emergency contact 1 street address 1.
	 *
	 * @param ec_1_street_address1 the new emergency contact 1 street address 1
	 */
	public void setEc1StreetAdrs1(String ec_1_street_address1) {
		this.ec1StreetAdrs1 = ec_1_street_address1;
	}
	
	/**
	 * Sets the emergency contact 1 street address 2.
	 *
	 * @param ec_1_street_address2 the new emergency contact 1 street address 2
	 */
	public void setEc1StreetAdrs2(String ec_1_street_address2) {
		this.ec1StreetAdrs2 = ec_1_street_address2;
	}
	
	/**
	 * Sets the emergency contact 1 work phone.
	 *
	 * @param ec_1_work_phone the new emergency contact 1 work phone
	 */
	public void setEc1WorkPhone(String ec_1_work_phone) {
		this.ec1WorkPhone = ec_1_work_phone;
	}
	
	/**
	 * Sets the emergency contact1 zip cd.
	 *
	 * @param ec_1_zipCd the new emergency contact1 zip cd
	 */
	public void setEc1ZipCd(String ec_1_zipCd) {
		this.ec1ZipCd = ec_1_zipCd;
	}
	
	/**
	 * Sets the emergency contact 2 alternate phone.
	 *
	 * @param ec_2_alt_phone the new emergency contact 2 alternate phone
	 */
	public void setEc2AltPhone(String ec_2_alt_phone) {
		this.ec2AltPhone = ec_2_alt_phone;
	}
	
	/**
	 * Sets the emergency contact2 city.
	 *
	 * @param ec_2_city the new emergency contact2 city
	 */
	public void setEc2City(String ec_2_city) {
		this.ec2City = ec_2_city;
	}
	
	/**
	 * Sets the emergency contact2 country cd.
	 *
	 * @param ec_2_countryCd the new emergency contact2 country cd
	 */
	public void setEc2CountryCd(String ec_2_countryCd) {
		this.ec2CountryCd = ec_2_countryCd;
	}
	
	/**
	 * Sets the emergency contact 2 email id.
	 *
	 * @param ec_2_email_id the new emergency contact 2 email id
	 */
	public void setEc2EmailId(String ec_2_email_id) {
		this.ec2EmailId = ec_2_email_id;
	}
	
	/**
	 * Sets the emergency contact2 home phone.
	 *
	 * @param ec_2_home_phone the new emergency contact2 home phone
	 */
	public void setEc2HomePhone(String ec_2_home_phone) {
		this.ec2HomePhone = ec_2_home_phone;
	}
	
	/**
	 * Sets the emergency contact2 mobile phone.
	 *
	 * @param ec_2_mobile_phone the new emergency contact2 mobile phone
	 */
	public void setEc2MobilePhone(String ec_2_mobile_phone) {
		this.ec2MobilePhone = ec_2_mobile_phone;
	}
	
	/**
	 * Sets the emergency contact2 name.
	 *
	 * @param ec_2_name the new emergency contact2 name
	 */
	public void setEc2Name(String ec_2_name) {
		this.ec2Name = ec_2_name;
	}
	
	/**
	 * Sets the emergency contact2 pager.
	 *
	 * @param ec_2_pager the new emergency contact2 pager
	 */
	public void setEc2Pager(String ec_2_pager) {
		this.ec2Pager = ec_2_pager;
	}
	
	/**
	 * Sets the emergency contact2 relationship.
	 *
	 * @param ec_2_relationship the new emergency contact2 relationship
	 */
	public void setEc2Relationship(String ec_2_relationship) {
		this.ec2Relationship = ec_2_relationship;
	}
	
	/**
	 * Sets the emergency contact2 state cd.
	 *
	 * @param ec_2_stateCd the new emergency contact2 state cd
	 */
	public void setEc2StateCd(String ec_2_stateCd) {
		this.ec2StateCd = ec_2_stateCd;
	}
	
	/**
	 * Sets the emergency contact2 street address 1.
	 *
	 * @param ec_2_street_address1 the new emergency contact2 street address 1
	 */
	public void setEc2StreetAdrs1(String ec_2_street_address1) {
		this.ec2StreetAdrs1 = ec_2_street_address1;
	}
	
	/**
	 * Sets the emergency contact2 street address 2.
	 *
	 * @param ec_2_street_address2 the new emergency contact2 street address 2
	 */
	public void setEc2StreetAdrs2(String ec_2_street_address2) {
		this.ec2StreetAdrs2 = ec_2_street_address2;
	}
	
	/**
	 * Sets the emergency contact2 work phone.
	 *
	 * @param ec_2_work_phone the new emergency contact2 work phone
	 */
	public void setEc2WorkPhone(String ec_2_work_phone) {
		this.ec2WorkPhone = ec_2_work_phone;
	}
	
	/**
	 * Sets the emergency contact2 zip cd.
	 *
	 * @param ec_2_zipCd the new emergency contact2 zip cd
	 */
	public void setEc2ZipCd(String ec_2_zipCd) {
		this.ec2ZipCd = ec_2_zipCd;
	}
	
	/**
	 * Sets the email id.
	 *
	 * @param email_id the new email id
	 */
	public void setEmailId(String email_id) {
		this.emailId = email_id;
	}
	
	/**
	 * Sets the home phone.
	 *
	 * @param home_phone the new home phone
	 */
	public void setHomePhone(String home_phone) {
		this.homePhone = home_phone;
	}
	
	/**
	 * Sets the im id.
	 *
	 * @param imId the new im id
	 */
	public void setImId(String imId) {
		this.imId = imId;
	}
	
	/**
	 * Sets the last update time.
	 *
	 * @param lastUpdateTime the new last update time
	 */
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	
	/**
	 * Sets the last user.
	 *
	 * @param lastUser the new last user
	 */
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}
	
	/**
	 * Sets the locale code.
	 *
	 * @param localeCode the new locale code
	 */
	public void setLocaleCode(String localeCode) {
		this.localeCode = localeCode;
	}
	
	/**
	 * Sets the mobile carrier.
	 *
	 * @param mobileCarrier the new mobile carrier
	 */
	public void setMobileCarrier(String mobileCarrier) {
		this.mobileCarrier = mobileCarrier;
	}
	
	/**
	 * Sets the mobile phone.
	 *
	 * @param mobile_phone the new mobile phone
	 */
	public void setMobilePhone(String mobile_phone) {
		this.mobilePhone = mobile_phone;
	}
	
	/**
	 * Sets the notes.
	 *
	 * @param notes the new notes
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
	/**
	 * Sets the owner id.
	 *
	 * @param ownerId the new owner id
	 */
	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}
	
	/**
	 * Sets the pager.
	 *
	 * @param pager the new pager
	 */
	public void setPager(String pager) {
		this.pager = pager;
	}
	
	/**
	 * Sets the person id.
	 *
	 * @param personId the new person id
	 */
	public void setPersonId(String personId) {
		// Passing null here discards the "0" default. Any later check that compares against "0"
		// will then see null instead.
		this.personId = personId;
	}
	
	/**
	 * Sets the state cd.
	 *
	 * @param stateCd the new state cd
	 */
	public void setStateCd(String stateCd) {
		this.stateCd = stateCd;
	}
	
	/**
	 * Sets the street address2.
	 *
	 * @param streetAddress2 the new street address2
	 */
	public void setStreetAddress2(String streetAddress2) {
		// This writes only the "streetAddress2" field. getStreetAdrs2 keeps returning whatever it
		// held before.
		this.streetAddress2 = streetAddress2;
	}
	
	/**
	 * Sets the street address 1.
	 *
	 * @param street_address1 the new street address 1
	 */
	public void setStreetAdrs1(String street_address1) {
		this.streetAdrs1 = street_address1;
	}
	
	/**
	 * Sets the street address 2.
	 *
	 * @param street_address2 the new street address 2
	 */
	public void setStreetAdrs2(String street_address2) {
		// This writes only the "streetAdrs2" field. getStreetAddress2 is not affected.
		this.streetAdrs2 = street_address2;
	}
	
	/**
	 * Sets the work phone.
	 *
	 * @param work_phone the new work phone
	 */
	public void setWorkPhone(String work_phone) {
		this.workPhone = work_phone;
	}
	
	/**
	 * Sets the zip cd.
	 *
	 * @param zipCd the new zip cd
	 */
	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}
	
}
