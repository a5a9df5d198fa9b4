// Stand-in for the Freshchat SDK (not served by any registry here): only the members the app calls.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneCountryCode;
    private String phone;
    private String restoreId;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getRestoreId() {
        return restoreId;
    }

    /**
     * Only Freshchat.identifyUser calls this in this stub, storing the caller's restore id
     * unchanged (null included); the real SDK gets the restore id from its server.
     */
    void setRestoreId(String restoreId) {
        this.restoreId = restoreId;
    }
}
