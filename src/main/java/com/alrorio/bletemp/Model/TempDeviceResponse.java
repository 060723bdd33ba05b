package com.alrorio.bletemp.Model;

/**
 * The temperature sensor overview: devices with their sensors, the same JSON, and so the same
 * Data and Sensor, as DeviceListResponse.
 */
public class TempDeviceResponse extends DeviceListResponse {
}
