package com.brirovo.owner.model.aroundshoplist;

import com.brirovo.owner.model.JsonResult;

/**
 * 代金券退款详情返回对象
 */
public class VoucherRefundDetailsModel extends JsonResult<VoucherRefundDetails> {
}
