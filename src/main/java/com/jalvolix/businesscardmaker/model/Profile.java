/*
 * Subclasses the ActiveAndroid Model base and adds seventeen private fields, each reached only
 * through a getter and setter pair with no checks or conversions. Sixteen are Strings: the card
 * text, three address lines, two phone numbers, the web and mail contacts, a logo value, three
 * JSON strings for the two sides and the saved design, and the template side. The last field is
 * the int template number. The class adds no logic of its own; anything beyond holding values
 * comes from Model.
 */
package com.jalvolix.businesscardmaker.model;

import com.activeandroid.Model;

/**
 * The user's card details, stored as one database row per profile; screens work on the newest one.
 */
public class Profile extends Model {
    /**
     * Until a setter runs, each String field is null. Screens that read a fresh Profile must
     * therefore cope with null rather than empty text.
     */
    private String name;
    private String designation;
    private String companyname;
    private String tagline;
    private String addressone;
    private String addresstwo;
    private String addressthree;
    private String phonenumberone;
    private String phonenumbertwo;
    private String website;
    private String email;
    private String logo;
    /**
     * The two side strings and savedjson hold JSON text exactly as given. Nothing here parses or
     * validates it, so malformed JSON only fails where it is read.
     */
    private String frontjsondata;
    private String backjsondata;
    private String savedjson;
    private String templateside;
    /**
     * As a primitive int this starts at 0 on a new object, so 0 is what a reader sees before any
     * template number is set.
     */
    private int templatenumber;

    /**
     * Setters keep the reference passed in and getters return it unchanged. Null, empty and
     * repeated values across fields are all accepted.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDesignation() { return designation; }
    public void setDesignation(String designation) { this.designation = designation; }
    public String getCompanyname() { return companyname; }
    public void setCompanyname(String companyname) { this.companyname = companyname; }
    public String getTagline() { return tagline; }
    public void setTagline(String tagline) { this.tagline = tagline; }
    public String getAddressone() { return addressone; }
    public void setAddressone(String addressone) { this.addressone = addressone; }
    public String getAddresstwo() { return addresstwo; }
    public void setAddresstwo(String addresstwo) { this.addresstwo = addresstwo; }
    public String getAddressthree() { return addressthree; }
    public void setAddressthree(String addressthree) { this.addressthree = addressthree; }
    public String getPhonenumberone() { return phonenumberone; }
    public void setPhonenumberone(String phonenumberone) { this.phonenumberone = phonenumberone; }
    public String getPhonenumbertwo() { return phonenumbertwo; }
    public void setPhonenumbertwo(String phonenumbertwo) { this.phonenumbertwo = phonenumbertwo; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getFrontjsondata() { return frontjsondata; }
    public void setFrontjsondata(String frontjsondata) { this.frontjsondata = frontjsondata; }
    public String getBackjsondata() { return backjsondata; }
    public void setBackjsondata(String backjsondata) { this.backjsondata = backjsondata; }
    public String getSavedjson() { return savedjson; }
    public void setSavedjson(String savedjson) { this.savedjson = savedjson; }
    public String getTemplateside() { return templateside; }
    public void setTemplateside(String templateside) { this.templateside = templateside; }
    public int getTemplatenumber() { return templatenumber; }
    public void setTemplatenumber(int templatenumber) { this.templatenumber = templatenumber; }
}
