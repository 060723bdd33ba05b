package com.alrorio.bletemp.Model;

/**
 * The security/history reply as the Security list reads it: the same JSON, and so the same
 * fields and Data, as NotificationHistoryResponse.
 */
public class NotificationHistoryResponseForSecurity extends NotificationHistoryResponse {
}
