/*
 * Declares a class with no fields; Gson serializes an instance as an empty JSON object.
 */
package com.alrorio.bletemp.Model;

public class AlarmStopRequest {

}
