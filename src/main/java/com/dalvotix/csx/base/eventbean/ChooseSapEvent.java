/*
 * Carries no data; its type alone signals that an sap was chosen.
 */
package com.dalvotix.csx.base.eventbean;

/**
 * 选择sap通知
 */
public class ChooseSapEvent {
    public ChooseSapEvent() {
    }
}
