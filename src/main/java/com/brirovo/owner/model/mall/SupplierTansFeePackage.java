/*
 * Fixes JsonResult's payload type to a list of SupplierTransFee entries.
 */
package com.brirovo.owner.model.mall;

import com.brirovo.owner.model.JsonResult;

import java.util.List;

public class SupplierTansFeePackage extends JsonResult<List<SupplierTransFee>> {

}
