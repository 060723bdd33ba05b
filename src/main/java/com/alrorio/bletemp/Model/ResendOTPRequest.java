package com.alrorio.bletemp.Model;

/**
 * No caller sets anything on this request, so it has no fields and Gson serializes it as an empty
 * object, {}.
 */
public class ResendOTPRequest {

}
