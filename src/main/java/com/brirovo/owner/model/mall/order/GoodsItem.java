package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * A goods line of OrderRequest; no caller reads its fields.
 */
public class GoodsItem implements Serializable {
}
