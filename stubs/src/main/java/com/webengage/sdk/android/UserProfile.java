// Stand-in for the WebEngage SDK (not served by any registry here): only the members the app calls.
package com.webengage.sdk.android;

import java.util.EnumMap;
import java.util.Map;

public class UserProfile {
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String phoneNumber;
    private final String company;
    private final Map<Channel, Boolean> optIn;
    private final Double latitude;
    private final Double longitude;

    private UserProfile(Builder builder) {
        firstName = builder.firstName;
        lastName = builder.lastName;
        email = builder.email;
        phoneNumber = builder.phoneNumber;
        company = builder.company;
        optIn = new EnumMap<>(builder.optIn);
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    public static class Builder {
        private String firstName;
        private String lastName;
        private String email;
        private String phoneNumber;
        private String company;
        private final Map<Channel, Boolean> optIn = new EnumMap<>(Channel.class);
        private Double latitude;
        private Double longitude;

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setCompany(String company) {
            this.company = company;
            return this;
        }

        public Builder setOptIn(Channel channel, boolean optIn) {
            this.optIn.put(channel, optIn);
            return this;
        }

        public Builder setLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        /**
         * The built profile has no getters and goes no further than User, so its values are never
         * sent anywhere; the WebEngage SDK sends the profile to its servers.
         */
        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
