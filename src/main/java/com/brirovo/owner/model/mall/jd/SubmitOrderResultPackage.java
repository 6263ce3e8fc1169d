/*
 * Fixes JsonResult's payload type to SubmitOrderResult, giving the submit-order response a
 * concrete class.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.JsonResult;

public class SubmitOrderResultPackage extends JsonResult<SubmitOrderResult> {

}
