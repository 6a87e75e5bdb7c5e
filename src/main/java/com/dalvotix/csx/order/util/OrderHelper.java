/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvotix.csx.order.util;

public class OrderHelper {
}
