package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

/**
 * The order part of OrderGoodsGiftDetail; no caller reads its fields.
 */
public class Order implements Serializable {
}
