/*
 * Declares the Retrofit contract the app uses to reach its backend. Retrofit builds an
 * implementation that turns each method's annotations into an HTTP method, URL, headers, query
 * string and body. Callers get back a Call, and nothing is sent until they execute or enqueue it.
 * The account endpoints (login, registration, OTP, password reset, refresh and version info) send
 * no token. The other calls take the Authorization header value as their first argument, so the
 * caller must obtain and format that token itself.
 */
package com.alrorio.bletemp.Network;

import com.alrorio.bletemp.Model.AboutDeviceResponse;
import com.alrorio.bletemp.Model.AccessControlRequest;
import com.alrorio.bletemp.Model.AccessControlResponse;
import com.alrorio.bletemp.Model.AccessControlStatusResponse;
import com.alrorio.bletemp.Model.AlarmEventStatusResponse;
import com.alrorio.bletemp.Model.AlarmStopResponse;
import com.alrorio.bletemp.Model.ArmDisarmRequest;
import com.alrorio.bletemp.Model.ArmDisarmResponse;
import com.alrorio.bletemp.Model.BatterChangeRequest;
import com.alrorio.bletemp.Model.BatteryChangeResponse;
import com.alrorio.bletemp.Model.BranchListResponse;
import com.alrorio.bletemp.Model.BranchListResponseNew;
import com.alrorio.bletemp.Model.ChangePasswordRequest;
import com.alrorio.bletemp.Model.ChangePasswordResponse;
import com.alrorio.bletemp.Model.DeviceDataListGraphResponse;
import com.alrorio.bletemp.Model.DeviceListRequest;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.Model.EnergyGraphDataResponse;
import com.alrorio.bletemp.Model.EnergyMeterResponse;
import com.alrorio.bletemp.Model.ExcelDownloadRequest;
import com.alrorio.bletemp.Model.ExcelDownloadResponse;
import com.alrorio.bletemp.Model.ExistUserCheckRequest;
import com.alrorio.bletemp.Model.ExistUserCheckResponse;
import com.alrorio.bletemp.Model.FCMTokenUpdateRequest;
import com.alrorio.bletemp.Model.FCMTokenUpdateResponse;
import com.alrorio.bletemp.Model.ForgetPasswordRequest;
import com.alrorio.bletemp.Model.ForgetPasswordResponse;
import com.alrorio.bletemp.Model.GatewayAddRequest;
import com.alrorio.bletemp.Model.GatewayAddResponse;
import com.alrorio.bletemp.Model.HornStopRequest;
import com.alrorio.bletemp.Model.HornStopResponse;
import com.alrorio.bletemp.Model.LoginRequest;
import com.alrorio.bletemp.Model.LoginResponse;
import com.alrorio.bletemp.Model.MasterArmDisarmRequest;
import com.alrorio.bletemp.Model.NotificationDatewiseResponse;
import com.alrorio.bletemp.Model.NotificationHistoryRequest;
import com.alrorio.bletemp.Model.NotificationHistoryResponse;
import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;
import com.alrorio.bletemp.Model.NotificationListResponse;
import com.alrorio.bletemp.Model.NotificationTodayResponse;
import com.alrorio.bletemp.Model.NotificationYesterdayResponse;
import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.OTPVerifyResponse;
import com.alrorio.bletemp.Model.RegistrationRequest;
import com.alrorio.bletemp.Model.RegistrationResponse;
import com.alrorio.bletemp.Model.ResendOTPRequest;
import com.alrorio.bletemp.Model.ResendOTPResponse;
import com.alrorio.bletemp.Model.ResetPasswordRequest;
import com.alrorio.bletemp.Model.ResetPasswordResponse;
import com.alrorio.bletemp.Model.ScheduleTimeRequest;
import com.alrorio.bletemp.Model.ScheduleTimeResponse;
import com.alrorio.bletemp.Model.SecurityLogResponse;
import com.alrorio.bletemp.Model.SecurityNotificationResponse;
import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.Model.SendOTPResponse;
import com.alrorio.bletemp.Model.SensorAddRequest;
import com.alrorio.bletemp.Model.SensorAddResponse;
import com.alrorio.bletemp.Model.SensorTypeResponse;
import com.alrorio.bletemp.Model.StatusCheckResponse;
import com.alrorio.bletemp.Model.TempDeviceResponse;
import com.alrorio.bletemp.Model.UserProfileDataResponse;
import com.alrorio.bletemp.Model.UserProfileUpdateRequest;
import com.alrorio.bletemp.Model.UserProfileUpdateResponse;
import com.alrorio.bletemp.Model.VersionCodeResposne;
import com.alrorio.bletemp.Model.VideoListResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve against the base URL given where the Retrofit instance is
 * built, so that base URL should end in a slash. Each returned Call can be executed only once; use
 * clone() to send the same request again.
 */
public interface ApiService {

    /**
     * The configured converter serializes the request object into the JSON body. No Authorization
     * header is sent here or on the other account calls above the branch endpoints.
     */
    @POST("auth/login/")
    Call <LoginResponse> login (@Body LoginRequest body);

    @POST("auth/registration/")
    Call <RegistrationResponse> registration (@Body RegistrationRequest body);

    @POST("auth/user/otp/send/")
    Call <SendOTPResponse>  sendOTPResponse (@Body SendOTPRequest body);

    @POST("auth/user/existing/check/")
    Call <ExistUserCheckResponse> existUserCheckResponse (@Body ExistUserCheckRequest body);

    @POST("auth/user/otp/resend/")
    Call <ResendOTPResponse> resendOTP (@Body ResendOTPRequest body);

    @POST("auth/user/otp/verify/")
    Call <OTPVerifyResponse> verifyOtp (@Body OTPVerifyRequest body);


    /**
     * The header argument is sent as the Authorization value exactly as given, so it must already
     * carry any scheme prefix the server expects.
     */
    @GET("branch/store-list/")
    Call<BranchListResponse> branchList(@Header("Authorization") String header);

    /**
     * page is a primitive int, so it can never be left out: page 2 gives
     * branch/branch-list/?page=2.
     */
    @GET("branch/branch-list/")
    Call<BranchListResponseNew> branchListNew(@Header("Authorization") String header,
                                              @Query("page") int page);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths around it.
     */
    @GET("/temperature/sensor-overview/")
    Call<TempDeviceResponse> tempDeviceList(@Header("Authorization") String header,
                                            @Query("store_id") int store_id);

    /**
     * The store is chosen by query parameter: store 7 gives security/store-status/?store_id=7.
     */
    @GET("security/store-status/")
    Call<StatusCheckResponse> emergencyStatusCheckResponse(@Header("Authorization") String header,
                                                           @Query("store_id") int store_id);

    /**
     * Sends a POST that carries the store in the query string and the arm or disarm request as the
     * JSON body.
     */
    @POST("security/arm-disarm/")
    Call<ArmDisarmResponse> getArmDisarmStatus(@Header("Authorization") String header,
                                               @Query("store_id") int store_id,
                                               @Body ArmDisarmRequest body);

    /**
     * Shares its path with provideAlarmEventStatus; only the HTTP method differs, and this one is
     * a GET.
     */
    @GET("smart/alarm_event_status/")
    Call<AlarmEventStatusResponse> getAlarmEventStatus(@Header("Authorization") String header);

    /**
     * A POST with no body parameter, so the request body is empty and only the header goes with
     * it.
     */
    @POST("smart/alarm_event_status/")
    Call<AlarmEventStatusResponse> provideAlarmEventStatus(@Header("Authorization") String header);

    /**
     * Parsed into the same response type as the two alarm event status calls, and it takes a JSON
     * body.
     */
    @POST("smart/master-arm-disarm/")
    Call<AlarmEventStatusResponse> masterArmDisarmStatus(@Header("Authorization") String header,
                                                         @Body MasterArmDisarmRequest body);

    @POST("devices/data/with/assets/")
    Call<DeviceListResponse> deviceList(@Header("Authorization") String header,
                                        @Body DeviceListRequest body);

    /**
     * The store is chosen only by query parameter; the request has no body.
     */
    @POST("security/stop-alarm/")
    Call<AlarmStopResponse> alarmStop(@Header("Authorization") String header,
                                      @Query("store_id") int store_id);

    /**
     * Unlike alarmStop, the target goes in the JSON body rather than the query string.
     */
    @POST("security/stop-horn/")
    Call<HornStopResponse> hornStop(@Header("Authorization") String header,
                                        @Body HornStopRequest body);

    /**
     * This path has no trailing slash, and Retrofit requests the URL exactly as written.
     */
    @GET("assets/about-image")
    Call<AboutDeviceResponse> getPicture(@Header("Authorization") String header);

    @POST("auth/user/forgot/password/")
    Call <ForgetPasswordResponse> forgetPassword (@Body ForgetPasswordRequest body);

    @POST("auth/user/reset/password/")
    Call <ResetPasswordResponse> resetPassword (@Body ResetPasswordRequest body);

    /**
     * FormUrlEncoded sends the body as application/x-www-form-urlencoded with a single token field
     * instead of JSON. The response is declared as Object, so the converter returns an untyped
     * structure and callers must read any new token out of it themselves.
     */
    @FormUrlEncoded
    @POST("auth/refresh_token/")
   Call<Object> refreshToken(@Field("token") String token);

    /**
     * Takes no parameters at all, so it can be called before login.
     */
    @GET("log/version-info/")
    Call<VersionCodeResposne> getVersionNumber();

    /**
     * user_id fills the {user_id} segment: 42 gives auth/user/details/42/.
     */
    @GET("auth/user/details/{user_id}/")
    Call<UserProfileDataResponse> getUserProfileData(@Header("Authorization") String header,
                                                     @Path("user_id") int user_id);

    /**
     * Sends a POST to the same path that getUserProfileData reads with GET, with the user in the
     * path and the changes in the JSON body.
     */
    @POST("auth/user/details/{user_id}/")
    Call<UserProfileUpdateResponse> getUserProfileUpdateData(@Header("Authorization") String header,
                                                             @Path("user_id") int user_id,
                                                             @Body UserProfileUpdateRequest body);

    /**
     * The four notification list calls differ only in one path segment (all, today, yesterday,
     * date_wise) and in response type. Each takes the user id in the path.
     */
    @GET("notification/all/list/{user_id}/")
    Call<NotificationListResponse> getNotificationList(@Header("Authorization") String header,
                                                     @Path("user_id") int user_id);

    @GET("notification/today/list/{user_id}/")
    Call<NotificationTodayResponse> getNotificationToday(@Header("Authorization") String header,
                                                         @Path("user_id") int user_id);

    @GET("notification/yesterday/list/{user_id}/")
    Call<NotificationYesterdayResponse> getNotificationYesterday(@Header("Authorization") String header,
                                                                 @Path("user_id") int user_id);

    @GET("notification/date_wise/list/{user_id}/")
    Call<NotificationDatewiseResponse> getNotificationDatewise(@Header("Authorization") String header,
                                                                 @Path("user_id") int user_id);

    /**
     * Needs both the Authorization header and a JSON body, unlike forgetPassword and
     * resetPassword, which send no token.
     */
    @POST("auth/user/password/change/")
    Call <ChangePasswordResponse> changePassword (@Header("Authorization") String header,
                                                  @Body ChangePasswordRequest body);





    /**
     * Returns the same response type as branchList but reads a different path.
     */
    @GET("branch/energy-store-list/")
    Call<BranchListResponse> energyBranchList(@Header("Authorization") String header);

    /**
     * Fetches the latest energy readings for the one store given by store_id.
     */
    @GET("energy/energy-data-latest/")
    Call<EnergyMeterResponse> energyMeterResponse(@Header("Authorization") String header,
                                                            @Query("store_id") int store_id);


    /**
     * The export parameters go in the JSON body, and the result is parsed into
     * ExcelDownloadResponse like any other JSON response.
     */
    @POST("energy/download-excel/")
    Call<ExcelDownloadResponse> getExcel(@Header("Authorization") String header,
                                         @Body ExcelDownloadRequest body);

    /**
     * The only PUT in this interface. The body says which battery change to record.
     */
    @PUT("security/battery-change-date/")
    Call<BatteryChangeResponse> getBatteryChange(@Header("Authorization") String header,
                                                 @Body BatterChangeRequest body);


    /**
     * device_id fills {deviceId}, and type is sent as given. This path and its three graph
     * siblings end without a trailing slash.
     */
    @GET("energy/energy-graph-data/{deviceId}")
    Call<EnergyGraphDataResponse> getDataForEnergyUsages(@Header("Authorization") String header,
                                                            @Path("deviceId") int device_id,
                                                            @Query("type") String WeekMonthYear);

    /**
     * Same endpoint as getDataForEnergyUsages with an extra month-year query parameter. Retrofit
     * leaves out a query parameter whose value is null, so a null date gives the same request as
     * the shorter method.
     */
    @GET("energy/energy-graph-data/{deviceId}")
    Call<EnergyGraphDataResponse> getDataForEnergyUsagesMonth(@Header("Authorization") String header,
                                                            @Path("deviceId") int device_id,
                                                            @Query("type") String WeekMonthYear,
                                                            @Query("month-year") String date);

    /**
     * The temperature counterpart of getDataForEnergyUsages: device id in the path and type in the
     * query string.
     */
    @GET("temperature/temperature-graph-data/{deviceId}")
    Call<DeviceDataListGraphResponse> getDataForTemp(@Header("Authorization") String header,
                                                 @Path("deviceId") int device_id,
                                                 @Query("type") String WeekMonthYear);

    /**
     * Adds month-year to the getDataForTemp request. As with the energy variant, a null date drops
     * that parameter.
     */
    @GET("temperature/temperature-graph-data/{deviceId}")
    Call<DeviceDataListGraphResponse> getDataForTempMonth(@Header("Authorization") String header,
                                                     @Path("deviceId") int device_id,
                                                     @Query("type") String WeekMonthYear,
                                                     @Query("month-year") String date);

    /**
     * Authenticated GET with no other parameters.
     */
    @GET("auth/weather/report/")
    Call<WeatherInfoResponse> getWeatherInfo(@Header("Authorization") String header);

    /**
     * Creates a gateway from the JSON body. The token decides which account it belongs to on the
     * server side.
     */
    @POST("security/gateway-create/")
    Call<GatewayAddResponse> getGatewayResponse(@Header("Authorization") String header,
                                                @Body GatewayAddRequest body);

    @GET("security/sensor-type-list/")
    Call<SensorTypeResponse> getSensorType (@Header("Authorization")  String  header);

    /**
     * Creates a sensor from the JSON body. The values allowed for its type presumably come from
     * getSensorType.
     */
    @POST("security/sensor-create/")
    Call<SensorAddResponse> getSensorResponse(@Header("Authorization") String header,
                                                @Body SensorAddRequest body);

    /**
     * Reads the notification setting from the same path that getAccessStatus writes with POST. The
     * two calls parse into different response types.
     */
    @GET("auth/notification-control/")
    Call<AccessControlStatusResponse> getAccessControlStatus(@Header("Authorization")  String  header);

    /**
     * Sends the new notification setting as the JSON body to the path read by
     * getAccessControlStatus.
     */
    @POST("auth/notification-control/")
    Call<AccessControlResponse> getAccessStatus(@Header("Authorization")  String  header,
                                                @Body AccessControlRequest body);

    /**
     * Sends the device's push token in the body, tied to the user given by the Authorization
     * header.
     */
    @POST("auth/user/fcm/token/update/")
    Call<FCMTokenUpdateResponse> fcmTokenUpdate(@Header("Authorization")  String  header,
                                                @Body FCMTokenUpdateRequest body);

    /**
     * Combines a store_id query parameter with a JSON body that describes the schedule.
     */
    @POST("security/update-schedule/")
    Call<ScheduleTimeResponse> scheduleTime(@Header("Authorization")  String  header,
                                                @Query("store_id") int store_id,
                                                @Body ScheduleTimeRequest body);
    /**
     * Both history methods POST the same request type to security/history/. They differ only in
     * which model the converter fills from the response.
     */
    @POST("security/history/")
    Call<NotificationHistoryResponseForSecurity> getSecurityNotificationHistoryList(@Header("Authorization") String header,
                                                                                    @Body NotificationHistoryRequest body);

    /**
     * Same request as getSecurityNotificationHistoryList, parsed into NotificationHistoryResponse
     * instead.
     */
    @POST("security/history/")
    Call<NotificationHistoryResponse> getNotificationHistoryList(@Header("Authorization") String header,
                                                                                    @Body NotificationHistoryRequest body);

    @GET("security/alerts/recent/")
    Call<SecurityNotificationResponse> getSecurityNotification(@Header("Authorization") String header);

    @GET("security/override-log/")
    Call<SecurityLogResponse> getSecurityLog(@Header("Authorization") String header);

    /**
     * Overloaded getVideoList: this form sends no Authorization header and reads the antitheft
     * path.
     */
    @GET("antitheft/api/video-paths/")
    Call<VideoListResponse> getVideoList();

    /**
     * This overload reads a different path, under frs, and sends the Authorization header.
     */
    @GET("frs/api/video-paths/")
    Call<VideoListResponse> getVideoList(@Header("Authorization") String header);


}
