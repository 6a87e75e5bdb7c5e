/*
 * Pairs a status string with its count.
 */
package com.dalvotix.csx.base.bean.response;

public class StatusCountResponse {

    public int count;

    public String status;
}
