/*
 * Holds the target main tab index as a public, mutable int.
 */
package com.dalvotix.csx.base.eventbean;

/**
 * 主页tab切换通知
 */
public class MainTabChangeEvent {
    public int tabIndex;

    public MainTabChangeEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
