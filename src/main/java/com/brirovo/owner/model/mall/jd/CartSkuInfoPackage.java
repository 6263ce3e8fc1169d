/*
 * Binds JsonResult's type argument to a list of CartSkuInfo, so the superclass signature carries
 * the element type.
 */
package com.brirovo.owner.model.mall.jd;

import com.brirovo.owner.model.JsonResult;

import java.util.List;

public class CartSkuInfoPackage extends JsonResult<List<CartSkuInfo>>{


}
