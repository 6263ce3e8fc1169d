/*
 * Fixes JsonResult's payload type to an ArrayList of Order for the order list response.
 */
package com.brirovo.owner.model.mall.order;

import com.brirovo.owner.model.JsonResult;

import java.util.ArrayList;

public class OrderPackage extends JsonResult<ArrayList<Order>> {
}
