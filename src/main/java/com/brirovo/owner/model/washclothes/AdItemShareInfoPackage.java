/*
 * Response wrapper whose JSON result payload is an AdItemShareInfo.
 */
package com.brirovo.owner.model.washclothes;

import com.brirovo.owner.model.JsonResult;

public class AdItemShareInfoPackage extends JsonResult<AdItemShareInfo> {
}
