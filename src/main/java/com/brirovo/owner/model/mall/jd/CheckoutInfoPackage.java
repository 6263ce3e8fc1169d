/*
 * Binds JsonResult's type argument to CheckoutInfo, giving a concrete response type for a single
 * checkout payload.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.JsonResult;

public class CheckoutInfoPackage extends JsonResult<CheckoutInfo>{


}
