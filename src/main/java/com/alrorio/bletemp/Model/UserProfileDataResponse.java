/*
 * Gson model of the profile reply: a "data" object holding first and last name and a nested
 * "user_phone" object whose "phn_cell" field holds the cell number. Reading the number takes
 * getData().getUserPhone().getPhnCell(). Any of these levels is null when the JSON leaves it out,
 * so callers check each one.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileDataResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        /**
         * Mapped to the nested UserPhone class, so this key must hold an object with phn_cell
         * inside it, not a plain string.
         */
        @SerializedName("user_phone")
        @Expose
        private UserPhone userPhone;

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

        public UserPhone getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(UserPhone userPhone) {
            this.userPhone = userPhone;
        }

        public static class UserPhone {

            @SerializedName("phn_cell")
            @Expose
            private String phnCell;

            public String getPhnCell() {
                return phnCell;
            }

            public void setPhnCell(String phnCell) {
                this.phnCell = phnCell;
            }

        }
    }
}
