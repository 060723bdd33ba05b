/*
 * Gson model of the weather reply: one "data" object whose four string fields hold temperature,
 * humidity, description and city, each under a key with the weather_ prefix. A missing key leaves
 * its field null, and an absent "data" leaves getData() null, so readers check both before
 * display.
 */
package com.alrorio.bletemp.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherInfoResponse {

    /**
     * Expected as a single object, not a list. An array under this key makes parsing fail, and the
     * repos then see a failed call and post null.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Values are shown as they arrive, so temperature and humidity are text, not numbers.
     */
    public static class Data {

        @SerializedName("weather_temperature")
        @Expose
        private String weatherTemperature;
        @SerializedName("weather_humidity")
        @Expose
        private String weatherHumidity;
        @SerializedName("weather_description")
        @Expose
        private String weatherDescription;
        /**
         * The city the reading belongs to, as the server names it.
         */
        @SerializedName("weather_city")
        @Expose
        private String weatherCity;

        public String getWeatherTemperature() {
            return weatherTemperature;
        }

        public void setWeatherTemperature(String weatherTemperature) {
            this.weatherTemperature = weatherTemperature;
        }

        public String getWeatherHumidity() {
            return weatherHumidity;
        }

        public void setWeatherHumidity(String weatherHumidity) {
            this.weatherHumidity = weatherHumidity;
        }

        public String getWeatherDescription() {
            return weatherDescription;
        }

        public void setWeatherDescription(String weatherDescription) {
            this.weatherDescription = weatherDescription;
        }

        public String getWeatherCity() {
            return weatherCity;
        }

        public void setWeatherCity(String weatherCity) {
            this.weatherCity = weatherCity;
        }

    }
}
