/*
 * Fixes JsonResult's payload type to ExpressInfo for the logistics response.
 */
package com.brirovo.owner.model.mall.order;

import com.brirovo.owner.model.JsonResult;

public class ExpressInfoPackage extends JsonResult<ExpressInfo> {
}
